/*
 * Tests the ad wrappers one at a time against the SDK stubs. Each test loads into a bare
 * FrameLayout and records the listener callbacks in heard as short words. Ad answers are posted to
 * the main Looper, so every test calls idle() before asserting. What the wrappers sent to the SDKs
 * is read back from ShadowLog under the stubs' tags (MobileAds, MoPub, AppEventsLogger). Network
 * loss is simulated by setting the shadow's active network to null, and the network is restored
 * from online.
 */
package jolly.makeyouhappy.gpmusic.admediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jolly.makeyouhappy.gpmusic.AdTest;
import jolly.makeyouhappy.gpmusic.R;
import jolly.makeyouhappy.gpmusic.bus.AdEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdmediationTest extends AdTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Captured when the test object is built, before any test clears the network, so a test can
     * bring the network back later.
     */
    private final NetworkInfo online = connectivity.getActiveNetworkInfo();
    private final FrameLayout container = new FrameLayout(context);
    /**
     * Each callback appends one word, so the list's order is the order in which the callbacks
     * fired.
     */
    private final List<String> heard = new ArrayList<>();
    private final AmListener listener = new AmListener() {
        @Override
        public void success() {
            heard.add("success");
        }

        @Override
        public void failed() {
            heard.add("failed");
        }

        @Override
        public void onAdClicked() {
            heard.add("clicked");
        }

        @Override
        public void onAdClosed() {
            heard.add("closed");
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    private static String text(View adView, int id) {
        return ((TextView) adView.findViewById(id)).getText().toString();
    }

    private AdmobInterstitialSingleton interstitial() {
        // The singleton needs an Activity, so a bare one is built. AdTest nulls the singleton
        // field first, so this call does not reuse an instance from an earlier test.
        return AdmobInterstitialSingleton.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
    }

    @Test
    public void initAdsStartsAdMobWithTheAppIdThenMoPubWithoutPersonalizedAdsWhenSwitchedOff() {
        // The switch is still unset here and reads as true, so MoPub gets no mediation settings
        // and logs [].
        AdmobManager.initAds(context);
        assertEquals(Arrays.asList("initialize " + context.getString(R.string.admob_app_id)), logged("MobileAds"));
        // Writes the same file and key that SuperSp reads. commit is synchronous, so the second
        // initAds sees false.
        context.getSharedPreferences("super_sp", 0).edit().putBoolean("personalized_ads_enable", false).commit();
        AdmobManager.initAds(context);
        // The second entry shows the npa=1 extras that GooglePlayServicesMediationSettings prints,
        // which is how personalised ads are turned off for MoPub.
        assertEquals(Arrays.asList("initializeSdk YOUR_MOPUB_AD_UNIT_ID []",
                "initializeSdk YOUR_MOPUB_AD_UNIT_ID [Bundle[{npa=1}]]"), logged("MoPub"));
    }

    @Test
    public void nativeAdReplacesTheContainerAndLogsOnlyTheSplashUnit() {
        // A placeholder child, which lets the test check that load replaces the container's
        // contents rather than appending to them.
        container.addView(new View(context));
        new AdmobNative().load(context, AdmobConfig.AD_NATIVE_SPLASH, container, R.layout.admob_native_splash, listener);
        idle();
        View splash = container.getChildAt(0);
        assertEquals("Test ad " + AdmobConfig.AD_NATIVE_SPLASH, text(splash, R.id.native_title));
        assertEquals("A test ad body", text(splash, R.id.native_text));
        assertEquals("Open", text(splash, R.id.native_cta));
        // The UnifiedNativeAdView stub turns this click into clicked and then closed.
        splash.findViewById(R.id.native_cta).performClick();

        new AdmobNative().load(context, AdmobConfig.AD_NATIVE_RADIO_PLAYING, container, R.layout.admob_native_splash, listener);
        idle();
        // Still one child after the second load, so the previous ad view was removed.
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).findViewById(R.id.native_cta).performClick();
        // Each load adds success when it arrives, and each click adds clicked and closed.
        assertEquals(Arrays.asList("success", "clicked", "closed", "success", "clicked", "closed"), heard);
        // Only the splash unit's impression and click are logged. The radio-playing unit, loaded
        // into the same container, leaves no AppEventsLogger entry.
        assertEquals(Arrays.asList("Native impression", "Native Click"), logged("AppEventsLogger"));
    }

    @Test
    public void bannerLandsInTheBottomLayout() {
        new AdmobNativeBanner().load(context, AdmobConfig.AD_NATIVE_RADIO_PLAYING, container, listener);
        idle();
        assertEquals(Arrays.asList("success"), heard);
        assertEquals("Test ad " + AdmobConfig.AD_NATIVE_RADIO_PLAYING, text(container.getChildAt(0), R.id.native_title));
        // The banner's layout carries no ad_media view.
        assertNull(container.findViewById(R.id.ad_media));
    }

    @Test
    public void withoutNetworkTheNativeAdFailsAndTheBannerStaysSilent() {
        // Both loads below then fail with error 2 inside AdRequest.failed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        new AdmobNative().load(context, AdmobConfig.AD_NATIVE_SPLASH, container, R.layout.admob_native_splash, listener);
        new AdmobNativeBanner().load(context, AdmobConfig.AD_NATIVE_RADIO_PLAYING, container, listener);
        idle();
        // Only the native ad reports failed. The banner wrapper calls neither success nor failed
        // when its load fails.
        assertEquals(Arrays.asList("failed"), heard);
    }

    @Test
    public void interstitialShowsOnceInThreeMinutesOrNowAfterThirtySeconds() {
        AdmobInterstitialSingleton ads = interstitial();
        // Lets the first interstitial load answer, so an ad is ready before the show.
        idle();
        assertTrue(ads.showInterstitial());
        idle();
        assertEquals(Arrays.asList(AdEvent.AdStatus.DISPLAY, AdEvent.AdStatus.DISMISS), events);
        assertFalse(ads.showInterstitialNow());
        // Backdating the last show by 31000 ms (31 s) passes the 30 s gap that showInterstitialNow
        // needs, but not the three minutes that showInterstitial needs.
        ads.setCurrentAdShowTime(System.currentTimeMillis() - 31000L);
        assertFalse(ads.showInterstitial());
        assertTrue(ads.showInterstitialNow());
    }

    @Test
    public void interstitialAfterAFailedLoadIsNotShownAndLoadsAgain() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdmobInterstitialSingleton ads = interstitial();
        idle();
        // With no network the first load failed, so there is nothing to show.
        assertFalse(ads.showInterstitial());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // This idle must let a fresh load answer, which shows that the wrapper requested again
        // after the failure.
        idle();
        assertTrue(ads.showInterstitial());
    }

    @Test
    public void adsSwitchedOffReturnAtOnce() {
        // The switch is static, so the finally block must restore it, or later tests in the same
        // JVM would run with ads off.
        AdmobConfig.IF_AD_OPEN = false;
        try {
            new AdmobNative().load(context, AdmobConfig.AD_NATIVE_SPLASH, container, R.layout.admob_native_splash, listener);
            new AdmobNativeBanner().load(context, AdmobConfig.AD_NATIVE_RADIO_PLAYING, container, listener);
            AdmobInterstitialSingleton ads = interstitial();
            idle();
            assertFalse(ads.showInterstitialNow());
            assertTrue(heard.isEmpty());
            // No listener call and no views: the wrappers return before requesting anything.
            assertEquals(0, container.getChildCount());
        } finally {
            AdmobConfig.IF_AD_OPEN = true;
        }
    }

    @Test
    public void randomBooleanNeverAtZeroAlwaysAtHundred() {
        // Repeated 200 times because a single draw could pass by chance. At 0 and 100 the result
        // must never vary.
        for (int i = 0; i < 200; i++) {
            assertFalse(AdUtil.randomBoolean(0));
            assertTrue(AdUtil.randomBoolean(100));
        }
    }
}
