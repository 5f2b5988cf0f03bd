/*
 * Loads one AdMob unified native ad into a caller-supplied container using a caller-supplied
 * layout, reporting through AmListener. load builds an AdLoader, keeps it in a field so the loaded
 * callback can check it, and starts the request; on success the layout is inflated, filled by
 * initLayout and swapped into the container. For the splash ad id only, impressions and clicks are
 * also logged through NativeEventUtil. Each instance holds only its latest loader and view, so a
 * second load replaces the first.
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
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import jolly.makeyouhappy.gpmusic.R;

public class AdmobNative {
    private UnifiedNativeAdView adView;
    private AdLoader adLoader ;


    /**
     * Returns at once, calling no listener method, when ads are switched off; otherwise the
     * results arrive later through the callbacks below.
     */
    public void load(final Context context, final String id, final ViewGroup container, final int layoutId, final AmListener listener){
        if(!AdmobConfig.IF_AD_OPEN) return;
        adLoader = new AdLoader.Builder(context, id)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override

                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                        // check the ad view if good to use
                        if (adLoader.isLoading()) return;
                        // The ad is dropped while the loader still reports loading; otherwise any
                        // inflate or binding exception, such as a missing view id in the layout,
                        // becomes failed() instead of a crash.
                        try{
                            // The layout's root must be a UnifiedNativeAdView, or the cast throws
                            // and failed() is called.
                            adView = (UnifiedNativeAdView) LayoutInflater.from(context)
                                    .inflate(layoutId, null);
                            initLayout(adView, ad);
                            // Clearing first leaves only the new ad view in the container on
                            // repeat loads.
                            container.removeAllViews();
                            container.addView(adView);
                            listener.success();
                        }catch (Exception e){
                            listener.failed();
                        }


                    }

                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                            // Every load error reaches the caller as failed(), whatever the error
                            // code.
                            listener.failed();
                    }

                    @Override
                    public void onAdImpression() {
                        // Impression and click logging happens only when id equals the splash
                        // native unit id; other units skip it.
                        if (AdmobConfig.AD_NATIVE_SPLASH.equals(id)) {
                            NativeEventUtil.getLogger(context).SetNative_Impression();
                        }
                    }

                    @Override
                    public void onAdClicked() {

                        if (AdmobConfig.AD_NATIVE_SPLASH.equals(id)) {
                            NativeEventUtil.getLogger(context).SetNative_Click();
                        }
                        // The click is forwarded for every unit, after any splash logging.
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        listener.onAdClosed();
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Binds headline, body, optional icon, call-to-action and the media view into the layout and
     * registers each with the ad view; setNativeAd comes last, once every asset view is
     * registered.
     */
    private void initLayout(UnifiedNativeAdView adView,UnifiedNativeAd nativeAd) {

        TextView headlineView = adView.findViewById(R.id.native_title);
        headlineView.setText(nativeAd.getHeadline());
        adView.setHeadlineView(headlineView);

        // Set the body text view.
        TextView bodyView = adView.findViewById(R.id.native_text);
        bodyView.setText(nativeAd.getBody());
        adView.setBodyView(bodyView);

        ImageView imageView = adView.findViewById(R.id.native_icon_image);
        // The icon is optional: without one the image view keeps its layout default and is not
        // registered as the icon view.
        if (nativeAd.getIcon() != null) {
            imageView.setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.setIconView(imageView);
        }

        TextView callToActionView = adView.findViewById(R.id.native_cta);
        callToActionView.setText(nativeAd.getCallToAction());
        adView.setCallToActionView(callToActionView);

        // The layout must also contain R.id.ad_media; the banner variant binds no media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setNativeAd(nativeAd);
    }
}
