/*
 * Logs native-ad impression and click events through a Facebook AppEventsLogger created from the
 * given context.
 */
package jolly.makeyouhappy.gpmusic.admediation;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

public class NativeEventUtil {
    private static NativeEventUtil mUtils;
    private AppEventsLogger logger;

    public NativeEventUtil(Context context){
        if(logger == null){
            logger = AppEventsLogger.newLogger(context);
        }
    }

    /**
     * Returns mUtils when it is set; otherwise each call builds a new instance with its own
     * logger.
     */
    public static NativeEventUtil getLogger(Context context){
        if(mUtils != null){
            return mUtils;
        }else{
            return new NativeEventUtil(context);
        }
    }

    /**
     * Event names are fixed strings, so renaming them changes the events that show up in
     * reporting.
     */
    public void SetNative_Impression(){
        logger.logEvent("Native impression");
    }

    public void SetNative_Click(){
        logger.logEvent("Native Click");
    }
}
