package jolly.makeyouhappy.gpmusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jolly.makeyouhappy.gpmusic.admediation.AdmobConfig;
import jolly.makeyouhappy.gpmusic.admediation.AdmobInterstitialSingleton;
import jolly.makeyouhappy.gpmusic.bus.AdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public final List<AdEvent.AdStatus> events = new ArrayList<>();

    @Subscribe
    public void onAdEvent(AdEvent event) {
        events.add(event.status);
    }

    /**
     * Drops the interstitial singleton and its clock that an earlier test left behind, and
     * listens to the default EventBus.
     */
    @Before
    public void freshInterstitial() throws Exception {
        Field instance = AdmobInterstitialSingleton.class.getDeclaredField("sInterstitialSingleton");
        instance.setAccessible(true);
        instance.set(null, null);
        AdmobInterstitialSingleton.lastShowAdTimeStamp = 0;
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void startShowsTheAdsAndTheInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup splash = activity.findViewById(R.id.splash_container);
        TextView title = ((UnifiedNativeAdView) splash.getChildAt(0)).findViewById(R.id.native_title);
        assertEquals("Test ad " + AdmobConfig.AD_NATIVE_SPLASH, title.getText().toString());
        ViewGroup bottom = activity.findViewById(R.id.bottom_container);
        title = ((UnifiedNativeAdView) bottom.getChildAt(0)).findViewById(R.id.native_title);
        assertEquals("Test ad " + AdmobConfig.AD_NATIVE_RADIO_PLAYING, title.getText().toString());

        activity.findViewById(R.id.show_interstitial).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(AdEvent.AdStatus.DISPLAY, AdEvent.AdStatus.DISMISS), events);
    }
}
