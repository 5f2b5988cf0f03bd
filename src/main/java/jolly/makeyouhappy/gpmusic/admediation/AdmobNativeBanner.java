/*
 * Same native-ad flow as AdmobNative but with the fixed admob_native_bottom layout and no media
 * view: load builds an AdLoader, and the loaded callback inflates the layout, binds the ad and
 * puts it in the container. Unlike AdmobNative, load failures are not reported to the listener,
 * and clicks, closes and impressions are neither forwarded nor logged.
 */
package jolly.makeyouhappy.gpmusic.admediation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import jolly.makeyouhappy.gpmusic.R;

public class AdmobNativeBanner {
    private UnifiedNativeAdView adView;
    private AdLoader adLoader ;


    /**
     * Returns early with no callback when ads are off; otherwise it requests one ad with default
     * native options.
     */
    public void load(final Context context, final String id, final ViewGroup container, final AmListener listener){
        if(!AdmobConfig.IF_AD_OPEN) return;
        adLoader = new AdLoader.Builder(context, id)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // check the ad view if good to use
                        if (adLoader.isLoading()) return;
                        // Skips the ad while the loader still reports loading; inflate or binding
                        // errors become failed().
                        try{
                            adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                                    .inflate(R.layout.admob_native_bottom, null);
                            initLayout(adView, ad);
                            // Replacing the container's contents leaves one banner after repeat
                            // loads.
                            container.removeAllViews();
                            container.addView(adView);
                            listener.success();
                        }catch (Exception e){
                            listener.failed();
                        }
                    }

                })
                .withAdListener(new AdListener() {
                    // Empty handler: a failed request leaves the container unchanged and the
                    // listener is never told.
                    @Override
                    public void onAdFailedToLoad(int errorCode) {

                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Fills headline, body, optional icon and call-to-action, then attaches the ad after the views
     * are registered.
     */
    private void initLayout(UnifiedNativeAdView adView, UnifiedNativeAd nativeAd) {

        TextView headlineView = adView.findViewById(R.id.native_title);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        // Set the body text view.
        TextView bodyView = adView.findViewById(R.id.native_text);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        ImageView imageView = adView.findViewById(R.id.native_icon_image);
        // Without an icon the image view keeps its default image and is not registered.
        if (nativeAd.getIcon() != null) {
            imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.setIconView(imageView);
        }

        TextView callToActionView = adView.findViewById(R.id.native_cta);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);

        adView.setNativeAd(nativeAd);
    }
}
