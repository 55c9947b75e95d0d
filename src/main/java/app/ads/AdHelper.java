/*
 * Routes each ad request to Facebook, the AdMob path or Unity by reading the static AppConfig
 * flags at call time. The result goes into a caller-supplied RelativeLayout or TemplateView, or a
 * full-screen ad is wrapped around starting the next activity. The constructor runs initAds, which
 * always initialises Unity and starts a Unity load. It creates the Facebook interstitial object
 * only when useFacebook or facebookEnabled is set. Full-screen paths share the single
 * loadingDialog field, and their callbacks dismiss it. Facebook errors fall back to the AdMob path
 * when fallbackEnabled is set, and one AdMob interstitial callback rewrites the AppConfig flags.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.d.b.c.a.f0.a_2;
import c.d.b.c.a.f_2;
import c.d.b.c.a.g;
import c.d.b.c.a.i;
import c.d.b.c.a.k;
import c.d.b.c.a.m;
import c.d.b.c.a.p;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavetix.neighbor.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.Random;

/**
 * Wires banner, native, interstitial and app-open ads from Facebook, AdMob and
 * Unity to views and navigation. Which network runs is picked at each call from the static
 * AppConfig flags, so changing a flag reroutes later calls.
 */
public class AdHelper extends Activity {

    /**
     * Host used for dialogs, inflation, intents and lifecycle checks. Every navigation method
     * starts and finishes this activity, not the AdHelper instance itself.
     */
    public Activity activity;
    public Context context;
    /**
     * Replaced on each showLoadingDialog call. Callbacks dismiss whichever dialog the field holds
     * when they run, and the isShowing guard makes a repeated dismiss harmless.
     */
    public Dialog loadingDialog;
    /**
     * Holds the banner from the latest loadUnityBanner call; each call replaces the reference.
     */
    public BannerView bannerView;
    /**
     * The ad currently inflated by inflateAdmobNative. a() is called on it before it is replaced.
     */
    public c.d.b.c.a.h0.b_2 nativeAd ;
    /**
     * Created in initAds only when useFacebook or facebookEnabled is set. All three Facebook
     * interstitial methods reload this same object, so they need one of those flags to have been
     * set at construction.
     */
    public InterstitialAd interstitialAd ;
    /**
     * Set by the app-open success callbacks and by the static setter, and set to null in the
     * failure callbacks.
     */
    public a_2 appOpenAd;

    /**
     * Both fields must be assigned before initAds runs, because Unity init reads activity while
     * the other networks read context.
     */
    public AdHelper(Context context, Activity activity){
        this.context = context;
        this.activity = activity;
        initAds();
    }

    /**
     * Creates a new dialog on every call. It cannot be cancelled by back or by an outside touch,
     * so each caller must dismiss it from one of its own callbacks.
     */
    public final void showLoadingDialog(){
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.loading);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * The ad view is added to layout only in onAdLoaded, so a failed load adds nothing.
     */
    public void loadFacebookBanner(RelativeLayout layout){
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, AppConfig.facebookBannerId, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // With fallbackEnabled, an AdMob banner is placed in the same layout instead.
                if (AppConfig.fallbackEnabled) loadAdmobBanner(layout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                layout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * Unlike the Facebook banner, this view is attached immediately, before any load result. b()
     * receives the freshly built request first.
     */
    public void loadAdmobBanner(RelativeLayout layout){
        c.d.b.c.a.f_2 adRequest = new f_2.a_2().c();
        k adView = new i(context);
        adView.setAdSize(g.c_4);
        adView.setAdUnitId(AppConfig.admobBannerId);
        adView.b(adRequest);
        layout.addView(adView);
        // The appcolor background is set whatever the load outcome, so the area is coloured even
        // while it is empty.
        layout.setBackgroundColor(context.getResources().getColor(R.color.appcolor));
    }

    /**
     * Facebook takes precedence over the AdMob path, which takes precedence over Unity. With
     * none of the three flags set, nothing is added and the template keeps its height.
     */
    public void showBannerAds(RelativeLayout layout, TemplateView adTemplate){
        if (AppConfig.useFacebook){
            loadFacebookNativeBanner(layout);
            hideTemplateView(adTemplate);
        }else if (AppConfig.useAdmob){
            // Unlike the other two branches, the template is not collapsed here. showAdmobBanner
            // decides that per bannerType.
            showAdmobBanner(layout, adTemplate);
        }else if (AppConfig.useUnity){
            hideTemplateView(adTemplate);
            loadUnityBanner(layout);
        }
    }

    /**
     * "b" places a plain banner and collapses the template, "nb" fills the template, and "none"
     * only collapses it. Any other value, including a case variant, does nothing and leaves the
     * template at full height. A null bannerType throws at the first equals.
     */
    public void showAdmobBanner(RelativeLayout layout, TemplateView adTemplate){
        if (AppConfig.bannerType.equals("b")){
            loadAdmobBanner(layout);
            hideTemplateView(adTemplate);
        }else if (AppConfig.bannerType.equals("nb")){
            loadAdmobTemplate(adTemplate);
        }else if (AppConfig.bannerType.equals("none")){
            hideTemplateView(adTemplate);
        }
    }

    /**
     * Builds a loader for admobNativeId whose load callback hands the ad to inflateAdmobNative.
     * The error callback is empty, so a failure leaves layout as it was.
     */
    public final void loadAdmobNative(RelativeLayout layout){
        c.d.b.c.a.e_2.a_2 builder= new c.d.b.c.a.e_2.a_2(context, AppConfig.admobNativeId);
        builder.c(nativeAd -> {
            inflateAdmobNative(layout, nativeAd);
        }).e(new c.d.b.c.a.c_2() {
            @Override
            public void n(m error) {

            }
        }).f(new c.d.b.c.a.a0.e_2.a_2()
                .a()
        ).a();
        // The later f() call on the same builder supplies the options built here with b(false).
        // Only then does builder.a() create the loader that receives the request.
        c.d.b.c.a.x videoOptions
                = new c.d.b.c.a.x.a_2()
                .b(false)
                .a();
        c.d.b.c.a.a0.e_2 nativeAdOptions =
                new c.d.b.c.a.a0.e_2.a_2()
                        .h(videoOptions)
                        .a();
        builder.f(nativeAdOptions);
        c.d.b.c.a.e_2 adLoader = builder.a();
        adLoader.b(new c.d.b.c.a.f_2.a_2().c());
    }

    /**
     * Runs from the loader's callback, which can arrive after the host activity has started to go
     * away.
     */
    private void inflateAdmobNative(RelativeLayout layout, c.d.b.c.a.h0.b_2 loadedAd){
        boolean hasActivityDestroyed = false;
        // isDestroyed exists only from API 17 onwards. Older devices rely on the isFinishing and
        // isChangingConfigurations checks alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            hasActivityDestroyed = activity.isDestroyed();
        }
        // The ad that just loaded is passed to a() and not shown when the host activity is being
        // torn down.
        if (hasActivityDestroyed || activity.isFinishing() || activity.isChangingConfigurations()) {
            loadedAd.a();
            return;
        }
        // Calling a() on the previous ad before overwriting the field means this helper holds at
        // most one native ad at a time.
        if (nativeAd != null) {
            nativeAd.a();
        }
        nativeAd = loadedAd;
        // Inflating with a null parent drops the root's layout_ attributes. addView later gives
        // the view the layout's default params.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.squidgame_5, null);
        populateNativeAdView(loadedAd, adView);
        // Clearing first makes repeated loads replace the view rather than stack copies.
        layout.removeAllViews();
        layout.addView(adView);
    }

    /**
     * The order differs from showBannerAds. Here the AdMob path comes before Facebook, and the
     * final branch shows a Unity banner even when useUnity is false.
     */
    public void showNativeAds(RelativeLayout layout, TemplateView adTemplate){
        if (AppConfig.useAdmob){
            showRandomNativeAd(layout ,adTemplate);
        }else if (AppConfig.useFacebook){
            showNativeAdByMode(layout);
            hideTemplateView(adTemplate);
        }else{
            hideTemplateView(adTemplate);
            loadUnityBanner(layout);
        }
    }

    /**
     * Styling happens only once an ad arrives: a white background drawable, then the ad is handed
     * to the template. No error listener is set, so on failure the template keeps its current
     * height.
     */
    public void loadAdmobTemplate(TemplateView adTemplate){
        c.d.b.c.a.e_2.a_2 builder = new c.d.b.c.a.e_2.a_2(context, AppConfig.admobNativeId);
        c.d.b.c.a.e_2 adLoader = builder.c(new c.d.b.c.a.h0.b_2.c_2() {
            @Override
            public void a(c.d.b.c.a.h0.b_2 unifiedNativeAd) {
                c.d.b.a.a.a_2 styles = new c.d.b.a.a.a_2.a_3().b(new ColorDrawable(b.i.f.a_2.d(context, R.color.white))).a();
                adTemplate.setStyles(styles);
                // setStyles runs before setNativeAd, so the white background is in place when the
                // ad is bound.
                adTemplate.setNativeAd(unifiedNativeAd);
            }
        }).a();
        adLoader.b(new c.d.b.c.a.f_2.a_2().c());
    }

    /**
     * isRewarded only chooses the integer passed to the static a() loader: 1 when true, 2 when
     * false. Both calls use admobInterstitialId and the same listener.
     */
    public void loadAdmobInterstitial(boolean isRewarded) {
        showLoadingDialog();
        c.d.b.c.a.z.a_2.a_3 listener = new c.d.b.c.a.z.a_2.a_3() {
            @Override
            public void a(c.d.b.c.a.m adError) {
                // This callback clears useAdmob and admobAvailable, then turns on useFacebook if
                // facebookEnabled is set, otherwise useUnity. Every routing method reads the new
                // flags on its next call.
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                AppConfig.useAdmob = false;
                AppConfig.admobAvailable = false;
                if (AppConfig.facebookEnabled) {
                    AppConfig.useFacebook = true;
                } else {
                    AppConfig.useUnity = true;
                }
            }

            @Override
            public void b(c.d.b.c.a.z.a_2 interstitialAd) {
                // The ad is passed the host activity before the dialog is closed.
                interstitialAd.b(activity);
                if (loadingDialog.isShowing()) loadingDialog.dismiss();
            }
        };
        if (isRewarded) {
            c.d.b.c.a.z.a_2.a(context, AppConfig.admobInterstitialId,
                    new c.d.b.c.a.f_2.a_2().c(), 1,
                    listener);
        } else {
            c.d.b.c.a.z.a_2.a(context, AppConfig.admobInterstitialId,
                    new c.d.b.c.a.f_2.a_2().c(), 2,
                    listener);
        }
    }

    /**
     * Does not wait for the ad. If one is ready it is shown, otherwise a load is requested. In
     * both cases the dialog closes and the intent starts right after.
     */
    public void showUnityAdThenStart(Intent intent){
        showLoadingDialog();
        if (UnityAds.isReady(AppConfig.unityInterstitialId)) {
            UnityAds.show(activity, AppConfig.unityInterstitialId);
        } else {
            // This load only prepares an ad for a later call; nothing is shown this time.
            UnityAds.load(AppConfig.unityInterstitialId);
        }
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        activity.startActivity(intent);
    }

    /**
     * Same flow as showUnityAdThenStart, then finishes the host activity after starting the
     * intent.
     */
    public void showUnityAdThenStartAndFinish(Intent intent){
        showLoadingDialog();
        if (UnityAds.isReady(AppConfig.unityInterstitialId)) {
            UnityAds.show(activity, AppConfig.unityInterstitialId);
        } else {
            UnityAds.load(AppConfig.unityInterstitialId);
        }
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        activity.startActivity(intent);
        // finish comes after startActivity so the host is still alive when it launches the next
        // screen.
        activity.finish();
    }

    /**
     * Same ready-or-load step with no navigation. The dialog closes as soon as show or load
     * returns.
     */
    public void showUnityAd(){
        showLoadingDialog();
        if (UnityAds.isReady(AppConfig.unityInterstitialId)) {
            UnityAds.show(activity, AppConfig.unityInterstitialId);
        } else {
            UnityAds.load(AppConfig.unityInterstitialId);
        }
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * Unity is always initialised, and p.a(context) runs only when initAdmob is set.
     */
    public void initAds(){
        initUnityAds();
        if (AppConfig.initAdmob) p.a(context);
        // The non-short-circuit | evaluates both flags but gives the same result as ||. Either
        // flag is enough to create the interstitial object.
        if (AppConfig.useFacebook | AppConfig.facebookEnabled){
            AudienceNetworkAds.initialize(context);
            interstitialAd = new InterstitialAd(context, AppConfig.facebookInterstitialId);
        }
    }

    /**
     * The third argument false turns Unity test mode off. Loading the interstitial placement
     * immediately gives isReady a chance to be true by the first show call.
     */
    public final void initUnityAds(){
        UnityAds.initialize(activity, AppConfig.unityGameId, false);
        UnityAds.load(AppConfig.unityInterstitialId);
    }

    /**
     * nextInt(2) yields 0 or 1, giving "mix" an even split. 0 fills the template, and 1 collapses
     * it and inflates a custom native into backup. The value is drawn for every mode but used only
     * by "mix".
     */
    public void showRandomNativeAd(RelativeLayout backup, TemplateView adTemplate) {

        //// Showing native ... n , nb , mix ,none
        Random rand = new Random();
        int upperbound = 2;
        int randomValue = rand.nextInt(upperbound);
        // A nativeType matching no case changes nothing. A null value throws NullPointerException
        // at the switch.
        switch (AppConfig.nativeType) {
            case "nb":
                loadAdmobTemplate(adTemplate);
            break;
            case "n":
                hideTemplateView(adTemplate);
                loadAdmobNative(backup);
                break;
            case "mix": {
                if (randomValue == 0) {
                    loadAdmobTemplate(adTemplate);
                } else {
                    hideTemplateView(adTemplate);
                    loadAdmobNative(backup);
                }
                break;
            }
            case "none":
                hideTemplateView(adTemplate);
            break;
        }
    }

    /**
     * The Facebook counterpart of showRandomNativeAd: "n" renders a full native, "nb" a native
     * banner, and "mix" picks by the 0/1 draw. There is no "none" case, so that value, or any
     * other, adds nothing here.
     */
    public void showNativeAdByMode(RelativeLayout layout){

        //// Showing native ... n , nb , mix
        Random rand = new Random();
        int upperbound = 2;
        int randomValue = rand.nextInt(upperbound);
        switch (AppConfig.nativeType) {
            case "n":
                loadFacebookNative(context , layout);
            break;
            case "nb":
                loadFacebookNativeBanner(layout);
            break;
            case "mix": {
                if (randomValue == 0) {
                    loadFacebookNativeBanner(layout);
                } else {
                    loadFacebookNative(context, layout);
                }
                break;
            }
        }
    }

    /**
     * The placement id "banner1" and the 320x50 size are fixed. The view is added before loading
     * completes, and repeated calls append further banners without removing earlier ones.
     */
    public final void loadUnityBanner(RelativeLayout layout){
        bannerView = new BannerView(activity, "banner1", new UnityBannerSize(320, 50));
        bannerView.load();
        layout.addView(bannerView);
    }

    /**
     * Binds each slot id in the inflated layout to its role, fills text, media and images, and
     * calls setNativeAd last so every asset view is registered before the ad is attached.
     */
    public final void populateNativeAdView(c.d.b.c.a.h0.b_2 nativeAd,
                                      NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.g());

        // Missing text assets use INVISIBLE, so they keep their space and the layout does not
        // shift. Only the icon uses GONE and gives its space back.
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

        // A null rating hides the bar but keeps its space. Otherwise floatValue converts the value
        // for setRating.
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

        adView.setNativeAd(nativeAd);
    }

    /**
     * Collapses by setting the height to 0 rather than changing visibility, so the view stays in
     * the hierarchy. It needs the template to already have layout params, because getLayoutParams
     * returns null otherwise.
     */
    public void hideTemplateView(TemplateView adTemplate){
        ViewGroup.LayoutParams params=adTemplate.getLayoutParams();
        params.height=0;
        adTemplate.setLayoutParams(params);
    }

    /**
     * Uses the passed context, not the field, both to build and to render the ad.
     */
    public void loadFacebookNative(Context context , RelativeLayout layout){
        NativeAd nativeAd = new NativeAd(context , AppConfig.facebookNativeId);
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Inside the anonymous listener, this is the listener, so the
                                // static helper receives AdHelper.this to reach the outer
                                // instance.
                                if (AppConfig.fallbackEnabled) retryAdmobNative(AdHelper.this, layout);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                                View adView = com.facebook.ads.NativeAdView.render(context, nativeAd);
                                layout.removeAllViews();
                                // Existing children are cleared first, and the rendered view fills
                                // the width at a fixed 600-pixel height.
                                layout.addView(adView ,  new RelativeLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, 600));
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

    /**
     * Unlike loadFacebookNative, the rendered banner is appended without removing existing
     * children. On error it uses the same AdMob native fallback.
     */
    public void loadFacebookNativeBanner(RelativeLayout layout){
        NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, AppConfig.facebookNativeBannerId);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (AppConfig.fallbackEnabled) retryAdmobNative(AdHelper.this, layout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rendered at the HEIGHT_100 type with a transparent background, white title and
                // button, light grey description and black button text.
                layout.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, new NativeAdViewAttributes(activity)
                        .setBackgroundColor(Color.TRANSPARENT)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonBorderColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK)));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * The AdMob path uses an app-open ad, not an interstitial. With no network flag set, the
     * intent starts directly.
     */
    public void startActivityWithAds(Intent intent){
        if (AppConfig.useAdmob){
            loadAppOpenAndStart(intent);
        }else if (AppConfig.useFacebook){
            showFacebookInterstitialThenStart(intent);
        }else if (AppConfig.useUnity){
            showUnityAdThenStart(intent);
        }else{
            activity.startActivity(intent);
        }
    }

    /**
     * Same routing as startActivityWithAds. Every branch, including the one with no network,
     * finishes the host only after starting the intent.
     */
    public void startActivityWithAdsAndFinish(Intent intent){
        if (AppConfig.useAdmob){
            loadAppOpenAndStartAndFinish(intent);
        }else if (AppConfig.useFacebook){
            showFacebookInterstitialThenStartAndFinish(intent);
        }else if (AppConfig.useUnity){
            showUnityAdThenStartAndFinish(intent);
        }else{
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Loads a fresh ad into the shared interstitial object. Navigation waits until the user
     * dismisses it, so the dialog stays up through loading.
     */
    public final void showFacebookInterstitialThenStart(Intent intent){
        showLoadingDialog();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // With fallbackEnabled, the app-open path takes over. It shows its own
                        // dialog and starts the intent from its callbacks.
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        // On error with fallback off, the intent starts directly.
                        if (AppConfig.fallbackEnabled) loadAppOpenAndStart(intent);
                        else activity.startActivity(intent);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .build());
    }

    /**
     * Same as showFacebookInterstitialThenStart, except every exit finishes the host after
     * starting the intent.
     */
    public final void showFacebookInterstitialThenStartAndFinish(Intent intent){
        showLoadingDialog();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        if (AppConfig.fallbackEnabled) loadAppOpenAndStartAndFinish(intent);
                        else {
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .build());
    }

    /**
     * The intent starts whether the load succeeds or fails. On success the next activity is
     * started first, then d(activity) is called on the loaded ad with the old host.
     */
    public void loadAppOpenAndStart(Intent intent) {
        showLoadingDialog();
        c.d.b.c.a.f_2 request = new c.d.b.c.a.f_2.a_2().c();
        a_2.a(
                context,
                AppConfig.admobAppOpenId,
                request,
                new c.d.b.c.a.f0.b_2() {
                    @Override
                    public void a(c.d.b.c.a.m loadAdError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        activity.startActivity(intent);
                        // The error is logged under the ADS tag after navigation has already
                        // begun.
                        Log.i("ADS", loadAdError.c());
                        appOpenAd = null;
                    }
                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad ;
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        activity.startActivity(intent);
                        appOpenAd.d(activity);
                    }
                });
    }

    /**
     * Same as loadAppOpenAndStart. Both callbacks finish the host last, so startActivity and
     * d(activity) run while it is still alive.
     */
    public void loadAppOpenAndStartAndFinish(Intent intent) {
        showLoadingDialog();
        c.d.b.c.a.f_2 request = new c.d.b.c.a.f_2.a_2().c();
        a_2.a(
                context,
                AppConfig.admobAppOpenId,
                request,
                new c.d.b.c.a.f0.b_2() {
                    @Override
                    public void a(c.d.b.c.a.m loadAdError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        activity.startActivity(intent);
                        Log.i("ADS", loadAdError.c());
                        appOpenAd = null;
                        activity.finish();
                    }
                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad ;
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        activity.startActivity(intent);
                        appOpenAd.d(activity);
                        activity.finish();
                    }
                });
    }

    /**
     * A full-screen ad with no navigation. With no network flag set, it does nothing. The AdMob
     * branch calls the app-open loader.
     */
    public void showInterstitialByMode(){
        if(AppConfig.useAdmob){
            loadAppOpenAndFinish();
        }else if (AppConfig.useFacebook){
            showFacebookInterstitial();
        }else if (AppConfig.useUnity){
            showUnityAd();
        }
    }

    /**
     * No activity is finished here. On success the dialog closes and d(activity) is called. On
     * failure it only logs and clears appOpenAd.
     */
    public void loadAppOpenAndFinish() {
        showLoadingDialog();
        c.d.b.c.a.f_2 request = new c.d.b.c.a.f_2.a_2().c();
        a_2.a(
                context,
                AppConfig.admobAppOpenId,
                request,
                new c.d.b.c.a.f0.b_2() {
                    @Override
                    public void a(c.d.b.c.a.m loadAdError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        Log.i("ADS", loadAdError.c());
                        appOpenAd = null;
                    }
                    @Override
                    public void b(a_2 ad) {
                        appOpenAd = ad ;
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                        appOpenAd.d(activity);
                        Log.i("ADS", "onAdLoaded");
                    }
                });
    }

    /**
     * No navigation follows. Dismissal only closes the dialog, and an error tries the app-open
     * path when fallbackEnabled is set.
     */
    public final void showFacebookInterstitial(){
        showLoadingDialog();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        if (loadingDialog.isShowing()) loadingDialog.dismiss();

                        if (AppConfig.fallbackEnabled) loadAppOpenAndFinish();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        interstitialAd.show();
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .build());
    }

    /**
     * Static accessors for appOpenAd. The setter returns the value it stored.
     */
    public static a_2 setAppOpenAd(AdHelper adHelper, a_2 appOpenAd) {
        adHelper.appOpenAd = appOpenAd;
        return appOpenAd;
    }

    public static a_2 getAppOpenAd(AdHelper adHelper) {
        return adHelper.appOpenAd;
    }

    /**
     * Lets the Facebook listeners retry through the AdMob native path on the outer instance.
     */
    public static void retryAdmobNative(AdHelper adHelper, RelativeLayout layout) {
        adHelper.loadAdmobNative(layout);
    }
}
