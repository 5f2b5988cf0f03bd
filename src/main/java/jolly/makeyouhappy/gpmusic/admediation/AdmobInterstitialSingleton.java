/*
 * Keeps one app-wide interstitial ad: the first getInstance call builds it from the Activity's
 * application context and starts loading it. Listener callbacks record a load failure, post
 * DISPLAY and DISMISS AdEvents on the default EventBus, stamp the time each ad opens, and load the
 * next ad after a close. The two show methods share the rate limit on lastShowAdTimeStamp and
 * differ only in the minimum gap, 30 seconds or 3 minutes.
 */
package jolly.makeyouhappy.gpmusic.admediation;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jolly.makeyouhappy.gpmusic.bus.AdEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 全屏插页广告 单例
 */
public class AdmobInterstitialSingleton {

    private static AdmobInterstitialSingleton sInterstitialSingleton;

    /**
     * Creates the instance lazily on first call; later calls ignore their Activity argument and
     * return the same object.
     */
    public static AdmobInterstitialSingleton getInstance(Activity context) {
        if (sInterstitialSingleton == null) {
            sInterstitialSingleton = new AdmobInterstitialSingleton(context);
        }
        return sInterstitialSingleton;
    }
    private static InterstitialAd mInterstitialAd ;
    /**
     * Set when a load fails; the next show call clears it and retries the load.
     */
    private boolean mError ;
    /**
     * Epoch millis of the last opened ad; it starts at 0, so the first show call always passes the
     * gap check.
     */
    public static long lastShowAdTimeStamp ;

    /**
     * Overrides the stamp; passing the current time delays the next interstitial by the full gap.
     */
    public void setCurrentAdShowTime(Long timeStamp) {
        lastShowAdTimeStamp = timeStamp ;
    }

    private AdmobInterstitialSingleton(final Activity context) {
        //1.构造InterstitialAd
        mInterstitialAd = new InterstitialAd(context.getApplicationContext());
        //2.设置广告位id
        mInterstitialAd.setAdUnitId(AdmobConfig.AD_INTERSTITIAL);
        //3. 异步加载广告资源
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mError = true ;
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                EventBus.getDefault().post(new AdEvent(AdEvent.AdStatus.DISPLAY));
                // Stamping on open rather than in show() makes the gap count from when the ad
                // actually appeared.
                lastShowAdTimeStamp = System.currentTimeMillis() ;
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {
                // Closing posts DISMISS and then starts loading the next ad, so a later show call
                // can find one ready.
                EventBus.getDefault().post(new AdEvent(AdEvent.AdStatus.DISMISS));
                //4.加载新的全插屏广告
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Same steps as showInterstitial but with a 30-second gap; returns true only when show() was
     * called this time.
     */
    public boolean showInterstitialNow(){
        boolean isShowed = false ;
        if(!AdmobConfig.IF_AD_OPEN) return isShowed ;

        // Example: last opened at t, called at t+20000 ms gives 20000 < 30000, so nothing happens
        // and false is returned; at t+30000 or later the ad shows if it is loaded.
        if (!(System.currentTimeMillis() - lastShowAdTimeStamp < 30000L) ) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                isShowed = true ;
            }
            // After a failed load this reloads and reports false; clearing the flag makes one
            // failure trigger one reload.
            if(mError){
                mError = false ;
                isShowed = false ;
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }

        return isShowed ;
    }

    /**
     *
     * 判断是否显示过全屏广告。
     * 满足条件显示，返回值为true
     * 不满足条件，返回值为false
     *
     */
    public boolean showInterstitial() {
        boolean isShowed = false ;
        if(!AdmobConfig.IF_AD_OPEN) return isShowed ;

        // 180000 ms is 3 minutes; a call within 3 minutes of the last opening returns false
        // without touching the ad.
        if (!(System.currentTimeMillis() - lastShowAdTimeStamp < 180000L)) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                isShowed = true ;
            }
            if(mError){
                mError = false ;
                isShowed = false ;
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
        return isShowed ;
    }

}
