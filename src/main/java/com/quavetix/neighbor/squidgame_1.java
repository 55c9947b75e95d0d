/*
 * Runs the entry screen: onCreate binds the banner container and two buttons, builds the AdHelper
 * and, depending on AppConfig flags, requests an interstitial and a banner. Start opens the next
 * screen, either directly or through an ad, and privacy checks the policy URL off the main thread
 * before opening it. Back press shows a dialog instead of leaving; its rate button opens the store
 * listing and its exit button wipes the app's data, and both then dismiss the dialog and finish
 * the activity.
 */
package com.quavetix.neighbor;

import app.ads.AdHelper;
import app.ads.AppConfig;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.k.b_2;
import b.b.k.c_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ads.nativetemplates.TemplateView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class squidgame_1 extends c_2 {
    //*******variables AdHelper ads
    public AdHelper adHelper;

    //*******variables show ads*******
    public RelativeLayout bannerLayout;

    //*******variables HORIZONTAL ITEM
    public LottieAnimationView startButton;
    public LottieAnimationView privacyButton;

    @Override
    public void onBackPressed() {
        // The activity is not finished here; only the dialog's two buttons call finish().
        showExitDialog();
    }

    public final void showExitDialog(){
        final b_2.a_2 builder = new b_2.a_2(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_rate_exit, null);
        builder.setView(view).b(true);
        final b_2 alert = builder.create();
        // The transparent window background leaves only the inflated layout visible.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.show();

        //*******implement ads in dialog ***************
        RelativeLayout nativeexit = view.findViewById(R.id.nativeexit);
        TemplateView template = view.findViewById(R.id.nativebanneradmbexit);

        //******show ads in dialog
        Log.d("p", "AppConfig.nativeAdMode " + AppConfig.nativeAdMode );
        // A mode of zero or below collapses the template, so the dialog keeps no empty ad area.
        if(AppConfig.nativeAdMode > 0){
            adHelper.showNativeAds(nativeexit, template);
        }else{
            hideAd(template);
        }

        TextView rate = view.findViewById(R.id.rate_me);
        TextView no = view.findViewById(R.id.rate_no);

        // Both listeners capture the created dialog so each handler can dismiss it before
        // finishing.
        rate.setOnClickListener(v -> onRateClicked(alert, v));
        no.setOnClickListener(v -> onExitClicked(alert, v));
    }

    /**
     * Collapses the view by zeroing its layout height; the view stays in the hierarchy.
     */
    public void hideAd(TemplateView ad){
        ViewGroup.LayoutParams params = ad.getLayoutParams();
        params.height = 0;
        ad.setLayoutParams(params);
    }

    private void onRateClicked(b_2 exitDialog, View v) {
        // With storeLinksEnabled false nothing opens, but the dialog is still dismissed and the
        // activity finished.
        openStoreListing(getPackageName());
        exitDialog.dismiss();
        finish();
    }

    public void openStoreListing(String packageName) {
        if (AppConfig.storeLinksEnabled) {
            try {
                // The market scheme is tried first; if no installed app handles it, the catch
                // retries with the web URL for the same package.
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                Intent viewIntent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                startActivity(viewIntent);
            }
        }
    }

    private void onExitClicked(b_2 exitDialog, View v) {
        exitDialog.dismiss();
        // The data wipe is started before finish(), so the activity closes whether or not the
        // command succeeds.
        clearAppData();
        finish();
    }

    // wipes this app's data through the package manager shell command
    public final void clearAppData() {
        try {
            Context context = getApplicationContext();
            String packageName = context.getPackageName();
            Runtime runtime = Runtime.getRuntime();
            // exec only starts the process and does not wait for it; a failure to start it lands
            // in the catch and is only printed.
            runtime.exec("pm clear " + packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below can only be found after the layout is set, so this order must stay.
        setContentView(R.layout.squidgame_1);

        //*******ads banner
        bannerLayout = findViewById(R.id.bannerfirst);

        // *****HORIZONTAL ITEM
        startButton = findViewById(R.id.start);
        privacyButton = findViewById(R.id.privacy);

        //AdHelper ads
        adHelper = new AdHelper(this, this);

        //melihat dan mengecek ads admob atau fb untuk banner
        if(AppConfig.admobEnabled | AppConfig.admobBackupEnabled){
            // The single | still evaluates to true when either flag is set; for plain booleans it
            // differs from || only in evaluating both sides.
            adHelper.loadAdmobInterstitial(true);
        }

        //memanggil ads
        if(AppConfig.admobBannerEnabled | AppConfig.facebookEnabled){
            // The Facebook banner call runs whether admobBannerEnabled or facebookEnabled is the
            // flag that is set.
            adHelper.loadFacebookBanner(bannerLayout);
        }

        startButton.setOnClickListener(this::onStartClicked);
        privacyButton.setOnClickListener(this::onPrivacyClicked);
    }

    private void onStartClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), squidgame_8.class);
        if(AppConfig.startAdsEnabled){
            // With startAdsEnabled the launch goes through AdHelper; otherwise the next screen
            // opens at once.
            adHelper.startActivityWithAds(intent);
        }else{
            startActivity(intent);
        }
    }

    private void onPrivacyClicked(View view) {
        // The check runs on its own thread, as the main thread may not use the network; any
        // failure or a status other than 200 means nothing opens.
        new Thread(() -> {
            if(isUrlReachable(AppConfig.privacyPolicyUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(AppConfig.privacyPolicyUrl));
                // The intent is built on the worker thread but started on the UI thread through
                // runOnUiThread.
                runOnUiThread(() -> startActivity(intent));
            }
        }).start();
    }

    public boolean isUrlReachable(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // HEAD asks only for the status line and headers, so no page body is downloaded.
            connection.setRequestMethod("HEAD");
            // Only 200 gives true; any other final code, such as 404 or 500, gives false.
            return (connection.getResponseCode() == HttpURLConnection.HTTP_OK);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block runs on both the return and the exception path, so the connection
            // is always disconnected once opened.
            if (connection != null) connection.disconnect();
        }
    }
}
