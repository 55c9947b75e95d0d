/*
 * Supplies rows from a mixed list of guide items and native ads. e marks a position as ADVIEW when
 * its object is one of the two native ad classes, m inflates a holder for that type, and k binds
 * the item into it. The AppConfig flags choose which ad holder and which binder are used, with
 * useAdmob checked before useFacebook. The ad objects in items must match the active flag. Guide
 * rows load their image through the chain started from context and report taps through the shared
 * ItemClickListener.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.ui.callbacks.ItemClickListener;
import app.ui.holders.GoogleAdViewHolder;
import app.ui.holders.GuideItemViewHolder;
import app.ui.holders.NativeAdViewHolder;
import app.ui.items.GuideItem;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavetix.neighbor.R;

import java.util.ArrayList;
import java.util.List;

public class AdListAdapter extends RecyclerView.g<RecyclerView.d0> {

    /**
     * View type for either native ad class; m and k both branch on it.
     */
    private static final int ADVIEW = 1;
    private static final int DEFAULT = 0;
    public Context context;
    public ItemClickListener listener;
    public List<Object> items;
    /**
     * Holder of the most recently bound guide row; k reassigns it on each guide bind and then
     * binds through it.
     */
    public GuideItemViewHolder lastGuideHolder;

    public AdListAdapter(Context context, List<Object> items, ItemClickListener listener) {
        this.context = context;
        this.items = items;

        this.listener = listener;
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public int e(int position) {
        // Example: a GuideItem yields 0 (DEFAULT) and a com.facebook.ads.NativeAd yields 1
        // (ADVIEW).
        Object object = items.get(position);
        if (object instanceof c.d.b.c.a.h0.b_2 || object instanceof com.facebook.ads.NativeAd)
            return ADVIEW;

        return DEFAULT;
    }

    @Override
    public void k(RecyclerView.d0 holder, int position) {
        // Every non-ad row is cast to GuideItemViewHolder and GuideItem, so any other object type
        // in items throws ClassCastException here.
        if (e(position) != ADVIEW) {
            lastGuideHolder = (GuideItemViewHolder) holder;
            GuideItem bindItem = (GuideItem) items.get(position);

            lastGuideHolder.titleView.setText(bindItem.getTitle());

            c.c.a.b_2.t(context)
                    .p(bindItem.getImage())
                    .e(c.c.a.o.o.j.a)
                    .r0(lastGuideHolder.pictureView);
        } else {

            // The item must be the ad class of the first flag that is set, or the cast throws.
            // When neither flag is set, m gave this row a guide holder and nothing is bound.
            if (AppConfig.useAdmob) {

                c.d.b.c.a.h0.b_2 nativeAd = (c.d.b.c.a.h0.b_2) items.get(position);
                NativeAdView adView = ((GoogleAdViewHolder) holder).getAdView();
                bindAdView(nativeAd, adView);
            } else if (AppConfig.useFacebook) {
                com.facebook.ads.NativeAd fbAD = (com.facebook.ads.NativeAd) items.get(position);
                bindNativeAd(holder, fbAD);
            }
        }
    }

    @Override
    public RecyclerView.d0 m(ViewGroup parent, int viewType) {
        // Uses the same flag order as k, so each ad row's holder type matches the binder it gets;
        // with neither flag set, the row falls through to a guide holder.
        if (viewType == ADVIEW) {

            if (AppConfig.useAdmob) {
                View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.squidgame_5, parent, false);
                return new GoogleAdViewHolder(unifiedNativeLayoutView);

            } else if (AppConfig.useFacebook) {
                 com.facebook.ads.NativeAdLayout nativeAdLayout;
                 nativeAdLayout = (com.facebook.ads.NativeAdLayout)
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.native_adfb_unit, parent, false);
                return new NativeAdViewHolder(nativeAdLayout);
            }
        }
        // Guide holders are inflated with the adapter's stored context, while ad holders use the
        // parent's context.
        return new GuideItemViewHolder(LayoutInflater.from(context), parent, listener);

    }

    /**
     * Writes each asset into the child view registered in GoogleAdViewHolder and hides the view
     * when its value is null, then attaches nativeAd to adView last. Missing text assets use
     * INVISIBLE, which keeps their space, while a missing icon uses GONE.
     */
    public final void bindAdView(c.d.b.c.a.h0.b_2 nativeAd, NativeAdView adView) {

        // Set the headline, body and call to action text.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        ((TextView) adView.getBodyView()).setText(nativeAd.c());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.d());

        // Optional assets may be missing, so check before displaying them.

        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The null check also guards the chained a() call, which would throw NullPointerException
        // on a null result.
        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        // A non-null value is converted with floatValue for the rating bar.
        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the populated view to the native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Binds a Facebook native ad into a NativeAdViewHolder. A null ad leaves the holder untouched,
     * including whatever an earlier bind put there.
     */
    public final void bindNativeAd(RecyclerView.d0 viewHolder, com.facebook.ads.NativeAd fbAD) {

        NativeAdViewHolder holder = (NativeAdViewHolder) viewHolder;

        if (fbAD != null) {

            // Setting the Text
            holder.adChoicesContainer.removeAllViews();
            holder.titleView.setText(fbAD.getAdvertiserName());
            holder.bodyView.setText(fbAD.getAdBodyText());
            holder.socialContextView.setText(fbAD.getAdSocialContext());
            holder.sponsoredView.setText("sponsored");
            holder.callToActionView.setText(fbAD.getAdCallToAction());
            // Uses INVISIBLE rather than GONE when there is no call to action, so the view keeps
            // its space in the layout.
            holder.callToActionView.setVisibility(
                    fbAD.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

            // Create an AdOptionsView
            com.facebook.ads.AdOptionsView adOptionsView = new com.facebook.ads.AdOptionsView(context, fbAD, holder.adLayout);
            // Clearing right before the add leaves exactly one options view in the container, at
            // index 0.
            holder.adChoicesContainer.removeAllViews();
            holder.adChoicesContainer.addView(adOptionsView, 0);

            // Views that trigger the native ad when clicked
            List<View> clickableViews = new ArrayList<>();
            // Only the icon, media and call-to-action views are registered as clickable; the title
            // and body views are not.
            clickableViews.add(holder.iconView);
            clickableViews.add(holder.mediaView);
            clickableViews.add(holder.callToActionView);

            // Register the clickable views
            fbAD.registerViewForInteraction(
                    holder.adLayout, holder.mediaView, holder.iconView, clickableViews);
        }
    }
}
