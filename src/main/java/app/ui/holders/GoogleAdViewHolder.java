/*
 * Holds one NativeAdView found by R.id.ad_view. At construction it registers the media, headline,
 * body, call-to-action, icon, price, rating, store and advertiser child views with it, so
 * bindAdView in AdListAdapter can reach them through the view's getters.
 */
package app.ui.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavetix.neighbor.R;

/**
 * ViewHolder for a Google native ad view.
 */
public class GoogleAdViewHolder extends RecyclerView.d0 {
    public NativeAdView adView;

    public GoogleAdViewHolder(View view) {
        super(view);
        // The layout must contain ad_view; otherwise adView is null and every registration below
        // throws.
        adView = view.findViewById(R.id.ad_view);

        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

    }

    /**
     * Accessor method for the GoogleAd view
     */
    public NativeAdView getAdView() {
        return adView;
    }

}
