/*
 * Shows one guide entry, its text and picture, picked from squidgame_2.items by the index passed
 * in the "idguide" intent extra, with a banner and up to two native ad slots around it. The back
 * key may load an AdMob interstitial before closing the screen.
 */
package com.quavetix.neighbor;

import app.ads.AdHelper;
import app.ads.AppConfig;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;

import app.ui.items.GuideItem;

public class squidgame_6 extends b.b.k.c_2 {

    public RelativeLayout nativeGuideLayout, bannerLayout,middleLayout;
    public TextView guideText;
    public TemplateView guideAdView, middleAdView, bannerGuideAdView;
    public ImageView guideImage;
    public AdHelper adManager;

    public void hideAdView(TemplateView adView) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        params.height = 0;
        adView.setLayoutParams(params);
    }

    public void onBackPressed() {
        // Single | checks both AdMob flags; the interstitial loads only if back-press ads are also
        // enabled, and the screen closes either way.
        if (AppConfig.admobEnabled | AppConfig.admobBackupEnabled) {
            if (AppConfig.backPressAdsEnabled) {
                adManager.loadAdmobInterstitial(true);
            }
        }
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.squidgame_2);
        squidgame_2.showLoadingDialog(this);
        guideImage = findViewById(R.id.pictureGuide);
        nativeGuideLayout = findViewById(R.id.nativeguide);
        guideText = findViewById(R.id.guide);
        bannerLayout = findViewById(R.id.bannerguide);
        middleLayout = findViewById(R.id.native_middle);
        guideAdView = findViewById(R.id.nativebanneradmbguide);
        middleAdView = findViewById(R.id.nativebanneradmbmiddle);
        bannerGuideAdView = findViewById(R.id.nativebannerbannerguide);

        // Defaults to 0 when the extra is absent, so a missing extra shows the first item; the
        // fetched element must be a GuideItem or the cast throws ClassCastException.
        int id = getIntent().getIntExtra("idguide", 0);
        GuideItem guideItem = (GuideItem) squidgame_2.items.get(id);

        guideText.setText(guideItem.getText());
        c.c.a.b_2.t(getApplicationContext())
                .p(guideItem.getImage())
                .r0(guideImage);

        // The banner is requested in every nativeAdMode; the switch below decides only the two
        // native slots, and a mode outside 0 to 3 leaves them untouched.
        adManager = new AdHelper(this, this);
        adManager.showBannerAds(bannerLayout, bannerGuideAdView);

         switch (AppConfig.nativeAdMode){
             case 1:
                 adManager.showNativeAds(middleLayout, middleAdView);
                 hideAdView(guideAdView);
                 break;
             case 2:
             case 3:
                 adManager.showNativeAds(nativeGuideLayout, guideAdView);
                 adManager.showNativeAds(middleLayout, middleAdView);
                 break;
             case 0:
                 hideAdView(guideAdView);
                 hideAdView(middleAdView);
         }

    }
}
