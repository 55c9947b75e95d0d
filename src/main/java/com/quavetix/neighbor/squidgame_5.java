/*
 * Plays the video at AppConfig.videoUrl in a PlayerView and surrounds it with ad slots and a gated
 * finish control. onCreate builds the player, registers PlayerEventListener, starts playback,
 * wires four click handlers and lays out native ads by AppConfig.nativeAdMode. The listener drives
 * the screen from playback: it shows or hides the spinner and closes the screen when playback ends
 * or an HTTP source error arrives. Fullscreen state lives in isFullscreen and changes only in
 * toggleFullscreen, which both the icon and the back key call. onPause, onResume and onDestroy act
 * on the shared player field.
 */
package com.quavetix.neighbor;

import app.ads.AdHelper;
import app.ads.AppConfig;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c.d.b.b.a1;
import c.d.b.b.c3.z;
import c.d.b.b.k2;
import c.d.b.b.m1;
import c.d.b.b.m2;
import c.d.b.b.n1;
import c.d.b.b.v1;
import c.d.b.b.x1;
import c.d.b.b.y1;
import c.d.b.b.y2.y0;
import c.d.b.c.a.s;
import c.f.a.a.a.a_2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.IOException;
import java.util.List;

public class squidgame_5 extends b.b.k.c_2 implements s {

    /**
     * finishedText is also the exit control; its click closes the screen only once rewardWatched
     * is true.
     */
    public TextView finishedText, watchRewardedButton, backText, watchRewardedText;
    public ImageView fullscreenIcon;
    public boolean isFullscreen = false;
    public PlayerView playerView;
    public k2 player;
    public AdHelper adManager;
    public ProgressBar loadingSpinner;
    public RelativeLayout nativeVideoLayout, nativeBannerVideoLayout;
    public TemplateView bannerAdView,bannerAdViewAlt;
    public FrameLayout exoLayout;
    /**
     * Set only by unlockRewardedVideo and never cleared, so once set the finished control keeps
     * closing the screen for the rest of this activity's life.
     */
    public boolean rewardWatched = false;

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Sets the flag right after asking the ad helper for an interstitial, without waiting for any
     * ad result, then relabels and recolours the finished control to show that it now works.
     */
    private void unlockRewardedVideo(View view) {
        adManager.showInterstitialByMode();
        rewardWatched = true;
        finishedText.setText("Go To Start");
        finishedText.setTextColor(getResources().getColor(R.color.contrastappcolor));
    }

    /**
     * Closes the screen only after unlockRewardedVideo has run; before that it shows a message and
     * the screen stays.
     */
    private void onFinishedClick(View view) {
        if (rewardWatched) {
            finish();
        } else {
            a_2.d(getApplicationContext(), "You Must Watch Rewarded Video").show();
        }
    }

    /**
     * Flips between two layouts and keeps isFullscreen in step: leaving restores visible system
     * bars, portrait and a fixed-height player; entering hides the bars in sticky immersive mode,
     * forces landscape and stretches the player to fill its parent. Only entering triggers an ad.
     */
    private void toggleFullscreen(View view) {
        if (isFullscreen) {
            fullscreenIcon.setImageDrawable(b.i.f.a_2.f(this, R.drawable.ic_fullscreen));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            if (B() != null) {
                B().v();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            // A fixed 300 pixels, not the height from the layout file, so after leaving fullscreen
            // the portrait player is always 300 px high.
            params.height = 300;
            playerView.setLayoutParams(params);
            isFullscreen = false;
        } else {
            fullscreenIcon.setImageDrawable(b.i.f.a_2.f(this, R.drawable.ic_fullscreen_exit));
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN);

            if (B() != null) {
                B().k();
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playerView.getLayoutParams();
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            playerView.setLayoutParams(params);
            isFullscreen = true;
            // The single | evaluates both flags but gives the same result as ||; an interstitial
            // is loaded when either AdMob flag is set, and the by-mode interstitial is shown only
            // when both are off and it is enabled.
            if (AppConfig.admobEnabled | AppConfig.admobBackupEnabled) {
                adManager.loadAdmobInterstitial(false);
            } else if(AppConfig.interstitialByModeEnabled){
                adManager.showInterstitialByMode();
            }
        }
    }

    /**
     * Builds a new player object, overwriting any earlier one in the field, and attaches it to
     * playerView; the listener is added separately in onCreate.
     */
    public final void initPlayer() {
        player = new k2.b_2(this).x();
        playerView.setPlayer(player);
    }

    /**
     * Nulls the field after calling P0 so playVideo knows to build a fresh player; a second call
     * does nothing because of the null check.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.P0();
            player = null;
        }
    }

    @Override
    public void c(c.d.b.c.a.k0.a_2 adReward) {
    }

    /**
     * Receives player events; every callback except r and x passes its arguments unchanged to a y1
     * static method along with this listener.
     */
    public class PlayerEventListener implements x1.c_2 {
        @Override
        public void A0(int reason) {
            y1.p(this, reason);
        }

        @Override
        public void C(boolean isLoading) {
            y1.r(this, isLoading);
        }

        @Override
        public void E(x1 player, x1.d_2 events) {
            y1.b(this, player, events);
        }

        @Override
        public void H(boolean b, int i) {
            y1.m(this, b, i);
        }

        @Override
        public void M(m2 timeline, Object manifest, int reason) {
            y1.u(this, timeline, manifest, reason);
        }

        @Override
        public void O(m1 mediaItem, int reason) {
            y1.f(this, mediaItem, reason);
        }

        @Override
        public void a0(boolean b, int i) {
            y1.h(this, b, i);
        }

        @Override
        public void b0(y0 trackGroups, c.d.b.b.a3.l trackSelections) {
            y1.v(this, trackGroups, trackSelections);
        }

        @Override
        public void d(v1 playbackParameters) {
            y1.i(this, playbackParameters);
        }

        @Override
        public void e(x1.f_2 oldPosition, x1.f_2 newPosition, int reason) {
            y1.o(this, oldPosition, newPosition, reason);
        }

        @Override
        public void g(int repeatMode) {
            y1.k(this, repeatMode);
        }

        @Override
        public void j(boolean shuffleModeEnabled) {
            y1.e(this, shuffleModeEnabled);
        }

        @Override
        public void l0(boolean b) {
            y1.d(this, b);
        }

        @Override
        public void m(int state) {
            y1.n(this, state);
        }

        @Override
        public void q(List metadataList) {
            y1.s(this, metadataList);
        }

        /**
         * Handles errors itself instead of delegating: only a source error whose cause is a z.c_2
         * is logged and closes the screen, and any other error is ignored here.
         */
        @Override
        public void r(a1 error) {
            // 0 is the source (I/O) error type
            if (error.e == 0) {
                IOException cause = error.g();
                if (cause instanceof z.c_2) {
                    Log.d("onPlayerError", "An HTTP error occurred");
                    Log.d("onPlayerError", cause.getMessage() + " " + error.getMessage());
                    squidgame_5.this.finish();
                }
            }
        }

        @Override
        public void s(boolean isLooping) {
            y1.c(this, isLooping);
        }

        @Override
        public void t() {
            y1.q(this);
        }

        @Override
        public void u(x1.b_2 events) {
            y1.a(this, events);
        }

        @Override
        public void v(m2 timeline, int reason) {
            y1.t(this, timeline, reason);
        }

        /**
         * Codes as named by the log text: 2 buffering shows the spinner, 3 ready hides it, 1 idle
         * shows a restart message, 4 shows End and closes the screen; other values are ignored.
         */
        @Override
        public void x(int playbackState) {
            switch (playbackState) {
                case 2:
                    Log.d("statestate", "STATE_BUFFERING");
                    loadingSpinner.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    a_2.d(getApplicationContext() , "End").show() ;
                    finish();
                    break;
                case 1:
                    Log.d("statestate", "STATE_IDLE");
                    a_2.d(getApplicationContext(), "Not Working Restart The App").show();
                    break;
                case 3:
                    loadingSpinner.setVisibility(View.GONE);
                    Log.d("statestate", "STATE_READY");
                    break;
            }
        }

        @Override
        public void z(n1 error) {
            y1.g(this, error);
        }
    }

    /**
     * Collapses the ad view to zero height instead of changing its visibility, so it takes no
     * vertical space in its parent.
     */
    public void hideAdView(TemplateView adView) {
        ViewGroup.LayoutParams params = adView.getLayoutParams();
        params.height = 0;
        adView.setLayoutParams(params);
    }

    /**
     * Does nothing when AppConfig.videoUrl is null. Otherwise it rebuilds the player if
     * releasePlayer cleared it, then calls V, f and U with the media item built from the URL; a
     * player built here has no listener, since only onCreate calls player.s.
     */
    public void playVideo() {
        String videoUrl = AppConfig.videoUrl;
        if (videoUrl != null) {
            m1 mediaItem = m1.b(videoUrl);
            if (player == null) {
                player = new k2.b_2(this).x();
                playerView.setPlayer(player);
            }
            player.V(mediaItem);
            player.f();
            player.U();
        }
    }

    public void onBackPressed() {
        // In fullscreen, the first back press leaves fullscreen as the icon does, and the screen
        // stays open. A second press is needed to leave.
        if (isFullscreen) {
            toggleFullscreen(fullscreenIcon);
        }
        else {
            // Leaving normally may load an AdMob interstitial first, only when back-press ads are
            // enabled and either AdMob flag is set.
            if (AppConfig.admobEnabled | AppConfig.admobBackupEnabled) {
                if (AppConfig.backPressAdsEnabled) {
                    adManager.loadAdmobInterstitial(true);
                }
            }
            super.onBackPressed();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.squidgame_9);


        backText = findViewById(R.id.txt);
        watchRewardedText = findViewById(R.id.txt_view_watchrewarded);
        watchRewardedButton = findViewById(R.id.watchrewarded);
        nativeBannerVideoLayout = findViewById(R.id.nativebannervideo);
        finishedText = findViewById(R.id.finished);
        nativeVideoLayout = findViewById(R.id.nativevideo1);
        bannerAdView = findViewById(R.id.nativebanneradmbvideo);
        bannerAdViewAlt = findViewById(R.id.nativebanneradmbvideo1);
        exoLayout = findViewById(R.id.exolayout);
        // Keeps the display on while this window is shown, so a long video is not cut off by the
        // screen timeout.
        getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadingSpinner = findViewById(R.id.spinnerVideoDetails);
        playerView = findViewById(R.id.videoFullScreenPlayer);
        // The player must exist before the listener is registered and playVideo runs; otherwise
        // playVideo would build its own player with no listener.
        initPlayer();

        // Looked up inside playerView, so the icon comes from the player's control layout rather
        // than the activity layout.
        fullscreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);

        // Registered before playVideo so the first buffering and ready states already reach the
        // spinner logic.
        player.s(new PlayerEventListener());

        playVideo();

        backText.setOnClickListener(this::goBack);
        watchRewardedButton.setOnClickListener(this::unlockRewardedVideo);
        finishedText.setOnClickListener(this::onFinishedClick);
        fullscreenIcon.setOnClickListener(this::toggleFullscreen);
        // Created after playback starts but before any click can be delivered, since clicks arrive
        // only after onCreate returns; toggleFullscreen and unlockRewardedVideo both use it.
        adManager = new AdHelper(getApplicationContext(), this);

        // Mode 1 fills only nativeVideoLayout with bannerAdViewAlt and collapses bannerAdView;
        // modes 2 and 3 fill both slots; mode 0 collapses both; any other value leaves both views
        // as they are.
        switch (AppConfig.nativeAdMode){
            case 1:
                adManager.showNativeAds(nativeVideoLayout, bannerAdViewAlt);
                hideAdView(bannerAdView);
                break ;
            case 2:
            case 3:
                adManager.showNativeAds(nativeBannerVideoLayout, bannerAdView);
                adManager.showNativeAds(nativeVideoLayout, bannerAdViewAlt);
                break;
            case 0:
                hideAdView(bannerAdView);
                hideAdView(bannerAdViewAlt);
        }

        // Hide the rewarded-video controls when no ad source is enabled
        if (!AppConfig.interstitialByModeEnabled & !AppConfig.admobEnabled & !AppConfig.rewardedAdsEnabled) {
            // INVISIBLE keeps their space in the layout; with these hidden, the screen is left
            // only by the back key or when playback ends or fails.
            finishedText.setVisibility(View.INVISIBLE);
            watchRewardedButton.setVisibility(View.INVISIBLE);
            backText.setVisibility(View.INVISIBLE);
            watchRewardedText.setVisibility(View.INVISIBLE);
        }
    }

    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    public void onPause() {
        // Relies on player being non-null, which holds between onCreate and onDestroy.
        player.T();
        super.onPause();
    }

    public void onResume() {
        // Calls U only when not already playing, so coming back to the screen resumes playback
        // that onPause stopped.
        if (!player.isPlaying()) {
            player.U();
        }
        super.onResume();
    }

}
