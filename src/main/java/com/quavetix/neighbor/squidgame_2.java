/*
 * Shows the guide list with native ads mixed in: onCreate shuffles the guide items, shows a
 * loading dialog for three seconds, fills the static items list and attaches the adapter, then
 * starts the banner and one native ad source. AdMob ads collect in pendingNativeAds and are spread
 * evenly by insertPendingNativeAds, while Facebook ads go through placeNativeAd at fixed slots.
 * Both paths write into the items list handed to the adapter, so guide entries and ad objects
 * share it. Tapping an entry opens the guide screen, and back press may request an interstitial
 * before leaving.
 */
package com.quavetix.neighbor;

import app.ads.AdHelper;
import app.ads.AppConfig;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.AdListAdapter;

import b.b.k.c_2;

import c.d.b.c.a.f_2;
import c.d.b.c.a.m;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

public class squidgame_2 extends c_2{
    //*******variables AdHelper ads
    public AdHelper adHelper;

    //************VARIABLES ITEM

    public TemplateView nativeAdView;
    public RelativeLayout bannerContainer;
    public RecyclerView recyclerView;

    public AdListAdapter adapter;

    //*******ADS NATIVE INSERT CODE

    public c.d.b.c.a.e_2 adLoader;
    public List<c.d.b.c.a.h0.b_2> pendingNativeAds = new ArrayList<>();

    //ADS FB NATIVE
    public List<NativeAd> fbNativeAds = new ArrayList<>();
    public NativeAdsManager fbAdsManager;
    public int adCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.squidgame_7);

        // Shuffles AppConfig.guideItems in place, so the new order is also what any other reader
        // of that list sees.
        Collections.shuffle(AppConfig.guideItems);

        // The dialog closes on its timer whatever state the ad loading has reached.
        showLoadingDialog(this);

        //setting variable
        bannerContainer = findViewById(R.id.bannerlist);
        nativeAdView = findViewById(R.id.nativebannerbannerlist);

        //*******SET ADAPTER LIST
        items = new ArrayList<>();
        // Items is static and is replaced on each creation, so ads inserted by an earlier instance
        // are dropped.
        items.addAll(AppConfig.guideItems);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new AdListAdapter(getApplicationContext(), items, this::openGuide);
        recyclerView.setAdapter(adapter);
        // Integer half of the guide count, taken before any ad is inserted; for example, 9 items
        // give 4 Facebook ads.
        adCount = items.size()/2;


        //AdHelper ads
        adHelper = new AdHelper(this, this);

        //memanggil ads
        adHelper.showBannerAds(bannerContainer, nativeAdView);

        //tambahkan ads native
        if(AppConfig.admobEnabled){
            // AdMob takes precedence; Facebook native ads load only when AdMob is disabled.
            loadAdmobAds(AppConfig.admobNativeId);
        }else if(AppConfig.facebookEnabled){
            loadFacebookAds();
        }
    }

    public void loadFacebookAds() {

        fbAdsManager = new NativeAdsManager(getApplicationContext(), AppConfig.facebookNativeId, adCount);
        fbAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                fbAdsManager.getUniqueNativeAdCount();
                // The loop asks for adCount ads whatever number loaded; placeNativeAd returns
                // early on a null ad.
                for (int i = 0; i < adCount; i++) {
                    NativeAd ad = fbAdsManager.nextNativeAd();
                    squidgame_2.insertNativeAd(squidgame_2.this, i, ad);

                }

            }

            @Override
            public void onAdError(AdError adError) {
                Log.d("p", "error fb native in recycler :" + adError.getErrorMessage());
            }
        });
        fbAdsManager.loadAds();
    }

    /**
     * Static entry point that forwards to the instance so the listener can reach placeNativeAd.
     */
    public static void insertNativeAd(
            squidgame_2 activity, int position, NativeAd nativeAd) {
        activity.placeNativeAd(position, nativeAd);
    }

    public final void loadAdmobAds(String adUnitId) {
        c.d.b.c.a.e_2.a_2 builder = new c.d.b.c.a.e_2.a_2(this, adUnitId);
        adLoader =
                builder
                        .c(
                                nativeAd -> {
                                    // A native ad loaded successfully, check if the ad loader has finished
                                    // loading
                                    // and if so, insert the ads into the list.
                                    onNativeAdLoaded(nativeAd);
                                })
                        .e(
                                new c.d.b.c.a.c_2() {
                                    @Override
                                    public void n(m loadAdError) {
                                        // a failed last load still inserts the ads that loaded
                                        if (!adLoader.a()) {
                                            insertPendingNativeAds();
                                        }
                                    }
                                })
                        .g(new c.d.b.c.a.h0.c_2.a_2().a())
                        .a();
        // Asks for two ads with one request; each success goes through onNativeAdLoaded.
        adLoader.c(new f_2.a_2().c(), 2);
    }

    private void onNativeAdLoaded(c.d.b.c.a.h0.b_2 nativeAd) {
        // Every loaded ad is queued first, and the queue goes into the list only when adLoader.a()
        // returns false.
        pendingNativeAds.add(nativeAd);
        if (adLoader.a()) {
            return;
        }
        insertPendingNativeAds();
    }

    // spreads the loaded native ads evenly through the list
    public final void insertPendingNativeAds() {
        // An empty queue returns early, which also avoids dividing by zero below.
        if(pendingNativeAds.size() <= 0 ){return;}
        try {
            // Example: 10 items and 2 ads give a spacing of 5, so ads go in at index 1 and then at
            // 1 + 5 + 1 = 7, the +1 counting the ad just inserted.
            int adSpacing = items.size() / pendingNativeAds.size();
            int index = 1;
            for (c.d.b.c.a.h0.b_2 nativeAd : pendingNativeAds) {
                items.add(index, nativeAd);
                index = index + adSpacing + 1;
            }
            // An index past the end throws, and the catch logs it; ads inserted before that stay
            // in items, but this refresh is not reached.
            adapter.refreshAll();
        }catch (Exception e){
            Log.d("p", "Native not replace correct : "+e);
        }

    }

    /**
     * Static and typed Object because it holds both guide entries and native ad objects.
     */
    public static List<Object> items;

    // each ad sits at list index position * 3 + 1
    public final void placeNativeAd(int position, NativeAd nativeAd) {
        if (nativeAd == null) {
            return;
        }
        // A slot that already holds an ad has that ad unregistered and removed from both lists
        // before the new one takes its place; for example, slot 2 removes list index 7.
        if(fbNativeAds.size() > position){
            if(fbNativeAds.get(position) != null){
                fbNativeAds.get(position).unregisterView();
                items.remove((position*3)+1);
                fbNativeAds.remove(position);
                adapter.refreshAll();
            }
        }

        // The ad is kept in fbNativeAds even when the list is too short to show it.
        fbNativeAds.add(position, nativeAd);
        // Example: with 5 entries, slot 2 maps to index 7, which is not below 5, so the ad is not
        // shown.
        if (items.size() <= (position * 3) + 1) {
            return;
        } else {
           // Filling slots 0, 1 and 2 in order puts ads at indices 1, 4 and 7, with two entries
           // between consecutive ads.
           items.add(1 + position * 3, nativeAd);
            adapter.refreshInserted(1 + position * 3);
        }
    }

    public static void showLoadingDialog(Context context) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.loading);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.show();

        // The handler posts to the calling thread's looper; the TimerTask is only used as a
        // Runnable, and no Timer is involved.
        new Handler().postDelayed(new TimerTask() {
            @Override
            public void run() {
                // Dismissal happens 3000 ms after showing, whatever state loading has reached.
                dialog.dismiss();
            }
        }, 3000);
    }

    private void openGuide(View view, int i) {
        Intent intent = new Intent(getApplicationContext(), squidgame_6.class);
        // The clicked index i is passed to the guide screen under the key idguide.
        intent.putExtra("idguide",i);
        if(AppConfig.startAdsEnabled){
            adHelper.startActivityWithAds(intent);
        }else{
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        if(AppConfig.admobEnabled | AppConfig.admobBackupEnabled){
            if(AppConfig.backPressAdsEnabled){
                // This only requests the interstitial load; super.onBackPressed() runs right after
                // without waiting for it.
                adHelper.loadAdmobInterstitial(true);
            }
        }
        super.onBackPressed();
    }
}
