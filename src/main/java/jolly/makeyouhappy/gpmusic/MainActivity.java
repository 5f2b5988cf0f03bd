/*
 * Starts the ad SDKs, then requests two native ads, a splash ad and a bottom banner, and draws
 * each into its own container. A button is wired to the shared interstitial. Each ad reports back
 * through its own listener, which shows that ad's container when it loads and removes it from the
 * layout when it fails. initAds comes first in onCreate, ahead of every ad request.
 */
package jolly.makeyouhappy.gpmusic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import jolly.makeyouhappy.gpmusic.admediation.AdmobConfig;
import jolly.makeyouhappy.gpmusic.admediation.AdmobInterstitialSingleton;
import jolly.makeyouhappy.gpmusic.admediation.AdmobManager;
import jolly.makeyouhappy.gpmusic.admediation.AdmobNative;
import jolly.makeyouhappy.gpmusic.admediation.AdmobNativeBanner;
import jolly.makeyouhappy.gpmusic.admediation.AmListener;

/**
 * The launcher: starts the ads, loads the splash native ad and the bottom banner, and shows the
 * interstitial from a button.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AdmobManager.initAds(this);

        ViewGroup splash = findViewById(R.id.splash_container);
        // showOnSuccess builds a fresh listener for each container, so each ad's answer only
        // touches its own view.
        new AdmobNative().load(this, AdmobConfig.AD_NATIVE_SPLASH, splash, R.layout.admob_native_splash, showOnSuccess(splash));
        ViewGroup bottom = findViewById(R.id.bottom_container);
        new AdmobNativeBanner().load(this, AdmobConfig.AD_NATIVE_RADIO_PLAYING, bottom, showOnSuccess(bottom));

        // The instance is fetched once and captured by the click handler, so every click goes
        // through the same object.
        final AdmobInterstitialSingleton interstitial = AdmobInterstitialSingleton.getInstance(this);
        findViewById(R.id.show_interstitial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean answer is dropped, so a click that finds nothing to show does
                // nothing visible.
                interstitial.showInterstitial();
            }
        });
    }

    /**
     * Shows the container when its ad has loaded and hides it when the ad fails.
     */
    private AmListener showOnSuccess(final View container) {
        return new AmListener() {
            @Override
            public void success() {
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed() {
                // GONE rather than INVISIBLE, so a failed slot takes no room in the layout.
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        };
    }
}
