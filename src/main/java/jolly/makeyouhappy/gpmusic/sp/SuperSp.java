/*
 * Reads the switch from the private preferences file on every call. Tests write the same file and
 * key by their literal names, so renaming either constant breaks those tests.
 */
package jolly.makeyouhappy.gpmusic.sp;

import android.content.Context;

/**
 * The app's SharedPreferences.
 */
public class SuperSp {
    private static final String NAME = "super_sp";
    private static final String PERSONALIZED_ADS_ENABLE = "personalized_ads_enable";

    /**
     * Personalised ads are allowed until the switch is set off.
     */
    public static boolean isPersonalizedAdsEnable(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(PERSONALIZED_ADS_ENABLE, true);
    }
}
