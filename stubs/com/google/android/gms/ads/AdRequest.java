// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here). Requests answer on the main
// Looper after the call returns, and fail without an ad unit id or an active network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Tells the listener why a load fails and returns true, or returns false when it can load.
     */
    static boolean failed(Context context, String adUnitId, AdListener listener) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // Only these two failures arise here; AdMob also reports internal error (0) and no fill
        // (3).
        int error = adUnitId == null || adUnitId.isEmpty() ? 1 // invalid request
                : network == null || !network.isConnected() ? 2 // network error
                : 0;
        if (error != 0) listener.onAdFailedToLoad(error);
        return error != 0;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
