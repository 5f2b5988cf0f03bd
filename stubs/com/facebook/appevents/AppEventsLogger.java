// Stand-in for Facebook's app-event logging (ad measurement; its package needs
// com.android.installreferrer, which no reachable registry serves): events go to the Android log.
package com.facebook.appevents;

import android.content.Context;
import android.util.Log;

public class AppEventsLogger {

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        // Only logged locally here; Facebook's logger uploads events.
        Log.i("AppEventsLogger", eventName);
    }
}
