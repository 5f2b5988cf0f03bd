/*
 * Builds MainActivity under Robolectric, then drains the main Looper so that the ad answers, which
 * the AdMob stubs post to it, have arrived before any check. Each container's headline is "Test ad
 * " plus the unit id, which proves that each container got the ad for its own unit.
 */
package jolly.makeyouhappy.gpmusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.Arrays;

import jolly.makeyouhappy.gpmusic.admediation.AdmobConfig;
import jolly.makeyouhappy.gpmusic.bus.AdEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AdTest {

    @Test
    public void startShowsTheAdsAndTheInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without this idle, the posted ad answers have not run and both containers are still
        // empty.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup splash = activity.findViewById(R.id.splash_container);
        // The loaded ad view is the container's first child.
        TextView title = ((UnifiedNativeAdView) splash.getChildAt(0)).findViewById(R.id.native_title);
        assertEquals("Test ad " + AdmobConfig.AD_NATIVE_SPLASH, title.getText().toString());
        ViewGroup bottom = activity.findViewById(R.id.bottom_container);
        title = ((UnifiedNativeAdView) bottom.getChildAt(0)).findViewById(R.id.native_title);
        assertEquals("Test ad " + AdmobConfig.AD_NATIVE_RADIO_PLAYING, title.getText().toString());

        // Clicking the button reaches showInterstitial on the captured singleton.
        activity.findViewById(R.id.show_interstitial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The stub interstitial opens and closes in one posted step, so one idle delivers DISPLAY
        // and then DISMISS to AdTest's subscriber.
        assertEquals(Arrays.asList(AdEvent.AdStatus.DISPLAY, AdEvent.AdStatus.DISMISS), events);
    }

    @Test
    public void withoutNetworkTheSplashContainerHides() {
        // A null active network makes AdRequest.failed report error 2, so the splash listener gets
        // failed and sets its container GONE.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());
    }
}
