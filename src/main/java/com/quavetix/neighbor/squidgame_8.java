/*
 * Home screen: it lays out banner and native ads, opens squidgame_4 when the start animation is
 * tapped, and replaces normal back handling with a rate-or-exit dialog. On creation it may also
 * show a dialog listing AppConfig.moreApps in a three-column grid whose items open store pages.
 * Store links in both dialogs open only when AppConfig.storeLinksEnabled is set, and both exit
 * dialog buttons close this screen after their action.
 */
package com.quavetix.neighbor;

import app.ads.AdHelper;
import app.ads.AppConfig;
import app.ui.adapters.MoreAppAdapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

public class squidgame_8 extends b.b.k.c_2 {

    public ImageView iconOne, iconTwo, iconThree;
    public LottieAnimationView startAnimation;
    public RelativeLayout bannerLayout, nativeLayout1, nativeLayout2;
    public TemplateView bannerAdView, adView1, adView2;
    public AdHelper adManager;


    public void hideAdView(TemplateView adView) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        params.height = 0;
        adView.setLayoutParams(params);
    }

    /**
     * With start ads enabled the launch goes through adManager.startActivityWithAdsAndFinish;
     * otherwise squidgame_4 is started directly and this screen stays below it.
     */
    private void openSquidGame(View view) {
        final Intent intentStart = new Intent(getApplicationContext(), squidgame_4.class);
        if (AppConfig.startAdsEnabled) {
            adManager.startActivityWithAdsAndFinish(intentStart);
        } else {
            startActivity(intentStart);
        }
    }

    /**
     * Never calls super, so back alone does not close this screen; leaving goes through one of the
     * exit dialog's buttons.
     */
    public void onBackPressed() {
        showExitDialog();

    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.squidgame_0);
        adManager = new AdHelper(this, this);
        // All three must hold: not suppressed, enabled, and at least one entry in moreApps; the
        // single & evaluates every operand, so moreApps is read even when the first flag already
        // fails.
        if (!AppConfig.upgradeDialogSuppressed & AppConfig.upgradeDialogEnabled & AppConfig.moreApps.size() > 0) {
            showUpgradeDialog();
        }

        bannerLayout = findViewById(R.id.bannersecond);
        nativeLayout2 = findViewById(R.id.nativeFirst2);
        nativeLayout1 = findViewById(R.id.nativeFirst1);
        iconOne = findViewById(R.id.a);
        iconTwo = findViewById(R.id.b);
        iconThree = findViewById(R.id.c);
        startAnimation = findViewById(R.id.start);
        adView1 = findViewById(R.id.nativebanneradmb1);
        adView2 = findViewById(R.id.nativebanneradmb2);
        bannerAdView = findViewById(R.id.nativebannerBanner);
        adManager.showBannerAds(bannerLayout, bannerAdView);

        switch (AppConfig.nativeAdMode){
            case 1:
                adManager.showNativeAds(nativeLayout1, adView1);
                hideAdView(adView2);
                break;
            case 2:
            case 3:
                adManager.showNativeAds(nativeLayout1, adView1);
                adManager.showNativeAds(nativeLayout2, adView2);
                break;
            case 0:
                hideAdView(adView1);
                hideAdView(adView2);
        }

        startAnimation.setOnClickListener(v -> openSquidGame(v));
    }

    /**
     * Finishes the screen even when openPlayStore does nothing because store links are disabled.
     */
    private void onRateClick(b.b.k.b_2 alertDialog, View v) {
        openPlayStore(getPackageName());
        alertDialog.dismiss();
        finish();
    }

    /**
     * Runs clearAppData before finishing, so choosing later also triggers the package clear.
     */
    private void onRateLaterClick(b.b.k.b_2 alertDialog, View v) {
        alertDialog.dismiss();
        clearAppData();
        finish();
    }

    /**
     * position indexes AppConfig.moreApps, the same list given to the adapter, so the link matches
     * the tapped item.
     */
    private void onAppClick(View v, int position) {
        if (AppConfig.storeLinksEnabled) {
            openUrl("https://play.google.com/store/apps/details?id=" + AppConfig.moreApps.get(position).getAppId());
        }
    }

    /**
     * Runs the shell command pm clear followed by this app's package name; a failure to start it
     * is printed and ignored, and the process result is never read.
     */
    public final void clearAppData() {
        try {
            String packageName = getApplicationContext().getPackageName();
            Runtime runtime = Runtime.getRuntime();
            runtime.exec("pm clear " + packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openUrl(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public final void showExitDialog() {
        b.b.k.b_2.a_2 builder = new b.b.k.b_2.a_2(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_rate_exit, null);
        builder.setView(dialogView).b(true);
        b.b.k.b_2 dialog = builder.create();
        // Transparent, so only the inflated layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Looked up in dialogView, the inflated layout, so these lookups work even though they
        // come after show.
        RelativeLayout nativeExitLayout = dialogView.findViewById(R.id.nativeexit);
        TemplateView adTemplate = dialogView.findViewById(R.id.nativebanneradmbexit);
        TextView rateYesButton = dialogView.findViewById(R.id.rate_me);
        TextView rateNoButton = dialogView.findViewById(R.id.rate_no);
        // Any positive mode fills the dialog's native slot; zero or below collapses it.
        if (AppConfig.nativeAdMode > 0){
            adManager.showNativeAds(nativeExitLayout, adTemplate);
        } else {
            hideAdView(adTemplate);
        }

        rateYesButton.setOnClickListener(view -> onRateClick(dialog, view));
        rateNoButton.setOnClickListener(view -> onRateLaterClick(dialog, view));
    }

    public void showUpgradeDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.upgrade_app_dialog, null);
        b.b.k.b_2.a_2 builder = new b.b.k.b_2.a_2(this);
        builder.setView(dialogView);
        builder.b(true);
        b.b.k.b_2 dialog = builder.create();
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new MoreAppAdapter(this, AppConfig.moreApps, (view, position) -> onAppClick(view, position)));
        recyclerView.setHasFixedSize(true);
        // Three columns, so for example seven apps fill two full rows and put one item on a third.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dialog.show();
    }

    /**
     * Tries the market: scheme first and falls back to the https store page only when no activity
     * handles it; a failure of the fallback is not caught, and nothing happens when store links
     * are disabled.
     */
    public void openPlayStore(String packageName) {
        if (AppConfig.storeLinksEnabled) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }
}
