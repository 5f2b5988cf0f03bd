/*
 * Starts both ad SDKs: first the Mobile Ads SDK with the app id from string resources, then MoPub
 * with a configuration that marks requests as non-personalized whenever the personalized-ads
 * setting read from SuperSp is off.
 */
package jolly.makeyouhappy.gpmusic.admediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.GooglePlayServicesMediationSettings;

import jolly.makeyouhappy.gpmusic.R;
import jolly.makeyouhappy.gpmusic.sp.SuperSp;

public class AdmobManager {
    public static void initAds(Context context){
        // 1
        MobileAds.initialize(context, context.getResources().getString(R.string.admob_app_id));

        // 2
        SdkConfiguration.Builder builder = new SdkConfiguration.Builder("YOUR_MOPUB_AD_UNIT_ID");
        SdkConfiguration configuration ;
        // 如果开关开启。代表允许展示个性化广告
        if (SuperSp.isPersonalizedAdsEnable(context)) {
            configuration = builder.build();
        } else {
            // When personalization is off, the Google Play Services mediation adapter receives
            // this extras bundle with each request.
            Bundle extras = new Bundle();
            extras.putString("npa", "1"); // Non-Personalized Ads
            configuration = builder.withMediationSettings(new GooglePlayServicesMediationSettings(extras)).build();
        }
        // The completion callback is empty, so nothing here waits for MoPub to finish
        // initializing.
        MoPub.initializeSdk(context, configuration, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                /* MoPub SDK initialized. */
            }
        });
    }
}
