// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here).
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
