// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here): the registered ad counts an
// impression, and a click on its call to action is a click that closes the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    private View callToActionView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; AdMob registers these views as clickable parts of the ad.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(final UnifiedNativeAd ad) {
        ad.adListener.onAdImpression();
        callToActionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.adListener.onAdClicked();
                ad.adListener.onAdClosed();
            }
        });
    }
}
