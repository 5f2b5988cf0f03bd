// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here): a full-screen ad that opens
// and closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (!AdRequest.failed(context, adUnitId, adListener)) {
                    loaded = true;
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                // Both fire together here; AdMob calls onAdClosed only when the user dismisses the
                // ad.
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
