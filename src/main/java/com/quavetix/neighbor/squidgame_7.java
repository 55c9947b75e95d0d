/*
 * Start screen that shows one native ad slot when AppConfig.nativeAdMode is above zero and
 * collapses it otherwise, and picks one of three background drawables at random each time it is
 * created. The back key may load an AdMob interstitial before closing.
 */
package com.quavetix.neighbor;

import app.ads.AdHelper;
import app.ads.AppConfig;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import b.i.f.a_2;

import com.google.android.ads.nativetemplates.TemplateView;

import java.util.Random;

public class squidgame_7 extends b.b.k.c_2 {

    public RelativeLayout startLayout, nativeStartLayout;
    public TemplateView startAdView;
    public AdHelper adManager;

    /**
     * Sets the height to zero rather than changing visibility, so the slot stays in the layout but
     * takes no space.
     */
    public void hideAdView(TemplateView adView) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        params.height = 0;
        adView.setLayoutParams(params);
    }

    public void onBackPressed() {
        if (AppConfig.admobEnabled | AppConfig.admobBackupEnabled) {
            if (AppConfig.backPressAdsEnabled) {
                adManager.loadAdmobInterstitial(true);
            }
        }
        super.onBackPressed();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.squidgame_3);
        startLayout = findViewById(R.id.relative_start);
        nativeStartLayout = findViewById(R.id.nativestart);
        startAdView = findViewById(R.id.nativebanneradmbstart);
        adManager = new AdHelper(this, this);

        // Unlike the switches on the other screens, any positive mode, including values above 3,
        // shows the ad.
        if (AppConfig.nativeAdMode > 0) {
            adManager.showNativeAds(nativeStartLayout, startAdView);
        } else {
            hideAdView(startAdView);
        }

        // nextInt(3) returns 0, 1 or 2, so exactly one case always runs; a new pick is made on
        // every onCreate, for example after a rotation.
        switch (new Random().nextInt(3)) {
            case 0:
                startLayout.setBackground(a_2.f(getApplicationContext(), R.drawable.a));
                break ;
            case 1:
                startLayout.setBackground(a_2.f(getApplicationContext(), R.drawable.b));
                break ;
            case 2:
                startLayout.setBackground(a_2.f(getApplicationContext(), R.drawable.c));
                break ;
        }

    }
}
