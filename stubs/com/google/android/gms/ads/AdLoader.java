// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here): loads a test native ad whose
// headline names its ad unit id.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final Builder builder;
    private boolean loading;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (!AdRequest.failed(builder.context, builder.adUnitId, builder.adListener)) {
                    // Every load that passes the checks yields the same made-up ad here, whereas
                    // AdMob's AdLoader fetches a real ad from its servers.
                    builder.onLoaded.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Test ad " + builder.adUnitId,
                            "A test ad body", "Open", builder.adListener));
                }
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        private AdListener adListener = new AdListener() {
        };

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        /**
         * Ignored here; AdMob applies these options.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
