/*
 * Checks the video screen against the stub player, which fetches the whole video and then plays
 * one millisecond per byte, so the 2000-byte video ends 2000 ms after play begins. Timing checks
 * advance Robolectric's paused main looper by hand. Other tests change ad flags or the URL in
 * AppConfig before open() and check finishing, toasts, fullscreen layout, orientation and the
 * rewarded controls.
 */
package com.quavetix.neighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AppConfig;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** squidgame_5, the video screen: playing videoUrl from the local server (2000 bytes last 2 s). */
public class VideoTest extends AppTestBase {

    @Test
    public void videoPlaysToItsEndThenClosesWithSpinnerOnlyWhileBuffering() {
        squidgame_5 video = open(squidgame_5.class);
        idle();
        assertEquals(View.GONE, video.loadingSpinner.getVisibility());
        assertTrue(video.player.isPlaying());
        // State 2 is what the stub reports while it fetches; feeding it to a fresh listener must
        // show the spinner that state 3 hid.
        video.new PlayerEventListener().x(2);
        assertEquals(View.VISIBLE, video.loadingSpinner.getVisibility());

        // At 1900 ms the 2000 ms end is not yet due; 100 ms more reaches it, the stub reports
        // state 4 and the screen finishes with an End toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(video.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(video.isFinishing());
        assertEquals("End", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void httpErrorClosesVideoWhileOtherErrorsKeepItOpen() throws Exception {
        // This path is expected to answer with an HTTP error, which becomes a response-code source
        // error and must close the screen.
        AppConfig.videoUrl = url("/gone");
        squidgame_5 video = open(squidgame_5.class);
        idle();
        assertTrue(video.isFinishing());

        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // the connection itself fails; that source error is not an HTTP one, and the screen must
        // stay open and toast instead.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfig.videoUrl = "http://127.0.0.1:" + closedPort + "/video";
        video = open(squidgame_5.class);
        idle();
        assertFalse(video.isFinishing());
        assertEquals("Not Working Restart The App", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenTogglesAndShowsInterstitialAndBackLeavesFullscreenFirst() {
        // With admobEnabled false, entering fullscreen is still expected to show adManager's app
        // open ad.
        AppConfig.admobEnabled = false;
        squidgame_5 video = open(squidgame_5.class);
        video.fullscreenIcon.performClick();
        idle();
        assertTrue(video.isFullscreen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, video.playerView.getLayoutParams().height);
        assertTrue(video.adManager.appOpenAd.shown);

        video.fullscreenIcon.performClick();
        assertFalse(video.isFullscreen);
        assertEquals(300, video.playerView.getLayoutParams().height);

        // Back while fullscreen must only leave fullscreen: portrait again, height back to 300,
        // system UI flags cleared and the activity still open.
        video.fullscreenIcon.performClick();
        video.onBackPressed();
        assertFalse(video.isFullscreen);
        assertFalse(video.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertEquals(300, video.playerView.getLayoutParams().height);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, video.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void finishedClosesOnlyAfterRewardedButton() {
        squidgame_5 video = open(squidgame_5.class);
        // Finished stays locked behind a toast until the rewarded button is pressed, which
        // relabels it Go To Start.
        video.finishedText.performClick();
        assertFalse(video.isFinishing());
        assertEquals("You Must Watch Rewarded Video", ShadowToast.getTextOfLatestToast());

        video.watchRewardedButton.performClick();
        assertEquals("Go To Start", video.finishedText.getText().toString());
        video.finishedText.performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void rewardedControlsHideWhenNoAdSourceIsOn() {
        // With all three ad sources off both rewarded controls become INVISIBLE, so they keep
        // their space in the layout.
        AppConfig.interstitialByModeEnabled = false;
        AppConfig.admobEnabled = false;
        AppConfig.rewardedAdsEnabled = false;
        squidgame_5 video = open(squidgame_5.class);
        assertEquals(View.INVISIBLE, video.watchRewardedButton.getVisibility());
        assertEquals(View.INVISIBLE, video.finishedText.getVisibility());
    }
}
