// Stand-in for the MoPub SDK (an ad service, not rebuilt here).
package com.mopub.common;

import android.content.Context;
import android.util.Log;

public class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        Log.i("MoPub", "initializeSdk " + configuration.adUnitId + " " + configuration.mediationSettings);
        // Called at once here; MoPub's SDK calls back asynchronously.
        listener.onInitializationFinished();
    }
}
