package app.ui.holders;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.quavetix.neighbor.R;

/**
 * A ViewHolder that contains a NativeAdLayout view.
 * Used to display a simple NativeAd.
 */
public class NativeAdViewHolder extends RecyclerView.d0 {

        /** The layout that contains all native ad assets. */
    public NativeAdLayout adLayout;

        /** The container that holds the ad options view. */
         public LinearLayout adChoicesContainer;

        /** The MediaView that displays the media of the ad. */
        public MediaView mediaView;

        /** The MediaView that displays the icon of the ad. */
        public MediaView iconView;

        /** The TextView that displays the title/header of the ad. */
        public TextView titleView;

        /** The TextView that displays the body/description of the ad. */
        public TextView bodyView;

        /** The TextView that displays the social context of the ad. */
        public TextView socialContextView;

        /** The TextView that displays the call-to-action of the ad. */
        public TextView callToActionView;

        /** The TextView that displays the "Sponsored" label for the ad. */
        public TextView sponsoredView;

    /**
     * Every id must exist in the inflated layout; a missing one leaves its field null, and binding
     * then throws. The layout is the holder's root view and is also handed to the ad for
     * interaction registration.
     */
    public NativeAdViewHolder(NativeAdLayout nativeAdLayout)
    {
        super(nativeAdLayout);
        adLayout = nativeAdLayout;
        mediaView = nativeAdLayout.findViewById(R.id.native_ad_media);
        titleView = nativeAdLayout.findViewById(R.id.native_ad_title);
        bodyView = nativeAdLayout.findViewById(R.id.native_ad_body);
        socialContextView = nativeAdLayout.findViewById(R.id.native_ad_social_context);
        sponsoredView = nativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
        callToActionView = nativeAdLayout.findViewById(R.id.native_ad_call_to_action);
        // The icon is a MediaView, so bindNativeAd never sets its image directly; it is passed to
        // registerViewForInteraction instead.
        iconView = nativeAdLayout.findViewById(R.id.native_ad_icon);
        adChoicesContainer = nativeAdLayout.findViewById(R.id.ad_choices_container);
    }
}
