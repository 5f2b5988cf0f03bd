// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        // Only logs here; AdMob's initialize starts the SDK.
        Log.i("MobileAds", "initialize " + appId);
    }
}
