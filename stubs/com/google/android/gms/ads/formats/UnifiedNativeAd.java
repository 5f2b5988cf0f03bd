// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here): a native ad's assets, with a
// plain solid icon.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    final AdListener adListener;

    public UnifiedNativeAd(String headline, String body, String callToAction, AdListener adListener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.adListener = adListener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        // A new fixed-colour image here; AdMob returns the ad's own icon, or null when there is
        // none.
        return new Image();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(0xFF1E88E5);
        }
    }
}
