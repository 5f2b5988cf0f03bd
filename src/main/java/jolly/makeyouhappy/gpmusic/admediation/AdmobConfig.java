/*
 * Global ad switches and ad unit ids; IF_AD_OPEN is checked before native loads and interstitial
 * shows, and the two native ids are fixed once, from IS_DEBUG, when the class initializes.
 */
package jolly.makeyouhappy.gpmusic.admediation;

public class AdmobConfig {

    public static boolean IF_AD_OPEN = true;
    /**
     * Still false when the ids below are computed, so setting it later does not change them.
     */
    public static boolean IS_DEBUG;

    // 1 全屏广告ID
    public static final String AD_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    // 2 splash native ad
    public static final String AD_NATIVE_SPLASH = IS_DEBUG ? "ca-app-pub-3940256099942544/2247696110" : "YOUR_SPLASH_NATIVE_AD_UNIT_ID";

    // 3 play ui native banner ad
    public static final String AD_NATIVE_RADIO_PLAYING = !IS_DEBUG ? "YOUR_PLAYING_NATIVE_AD_UNIT_ID" : "ca-app-pub-3940256099942544/2247696110";
}
