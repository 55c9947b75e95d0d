/*
 * Drives the launcher, home and menu activities through clicks and back presses. Each test judges
 * the outcome from the next started intent, the latest dialog and the activity's finishing flag.
 * Several tests change static AppConfig fields between two open() calls and compare the results,
 * so each later open sees the changed setting and must be read with it in mind.
 */
package com.quavetix.neighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** squidgame_1 (launcher), squidgame_8 (home) and squidgame_4 (menu). */
public class LaunchAndHomeTest extends AppTestBase {

    @Test
    public void launcherStartOpensHomeAfterAppOpenAdOrAtOnce() {
        squidgame_1 launcher = open(squidgame_1.class);
        // The first half relies on startAdsEnabled starting true: the click must both reach
        // squidgame_8 and have shown the app open ad.
        launcher.startButton.performClick();
        assertEquals(squidgame_8.class.getName(), nextScreen(launcher));
        assertTrue(launcher.adHelper.appOpenAd.shown);

        AppConfig.startAdsEnabled = false;
        launcher = open(squidgame_1.class);
        launcher.startButton.performClick();
        assertEquals(squidgame_8.class.getName(), nextScreen(launcher));
        // Null rather than merely unshown: with start ads off the launcher goes to home without
        // ever getting an app open ad.
        assertNull(launcher.adHelper.appOpenAd);
    }

    @Test
    public void privacyChecksOffTheMainThreadAndOpensPolicyOnlyWhenItAnswers200() throws Exception {
        squidgame_1 launcher = open(squidgame_1.class);
        // With holdAnswers held at one count, the click must return before any intent starts; the
        // policy intent only appears after countDown, so the check cannot be waiting on the main
        // thread.
        holdAnswers = new CountDownLatch(1);
        launcher.privacyButton.performClick();
        assertNull(next(launcher));
        holdAnswers.countDown();
        // Polls instead of idling once, because the answer lands from another thread at an unknown
        // time; 5000 ms is only a ceiling.
        Intent policy = nextWithin(launcher, 5000);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(AppConfig.privacyPolicyUrl, policy.getDataString());

        // This path is expected not to answer 200, so no intent may start within half a second.
        AppConfig.privacyPolicyUrl = url("/gone");
        launcher.privacyButton.performClick();
        assertNull(nextWithin(launcher, 500));
    }

    /**
     * Polls next() every 10 ms until it gives an intent or the deadline passes and returns the
     * last result, so null means nothing started in time; next() runs before the clock test, so
     * even a millis of 0 checks once.
     */
    private static Intent nextWithin(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Intent intent;
        while ((intent = next(activity)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        return intent;
    }

    @Test
    public void launcherBackShowsExitDialogWithNativeAdAndRateOpensStore() {
        squidgame_1 launcher = open(squidgame_1.class);
        // Back must open the exit dialog instead of finishing; idle() lets the native ad reach the
        // dialog's nativeexit slot before it is checked.
        launcher.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        idle();
        assertTrue(exit.isShowing());
        assertFalse(launcher.isFinishing());
        RelativeLayout slot = exit.findViewById(R.id.nativeexit);
        assertTrue(slot.getChildAt(0) instanceof NativeAdView);

        exit.findViewById(R.id.rate_me).performClick();
        // Rate opens the market page for this package and finishes the launcher.
        assertEquals("market://details?id=com.quavetix.neighbor", next(launcher).getDataString());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void exitDialogWithoutNativeAdsCollapsesTemplateAndExitFinishes() {
        // With native ads off the exit template is collapsed to height 0, and with store links off
        // rate starts no intent at all.
        AppConfig.nativeAdMode = 0;
        AppConfig.storeLinksEnabled = false;
        squidgame_1 launcher = open(squidgame_1.class);
        launcher.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(0, exit.findViewById(R.id.nativebanneradmbexit).getLayoutParams().height);
        exit.findViewById(R.id.rate_me).performClick();
        assertNull(next(launcher));

        launcher = open(squidgame_1.class);
        launcher.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // rate_no dismisses the dialog and finishes the activity.
        exit.findViewById(R.id.rate_no).performClick();
        assertFalse(exit.isShowing());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void homeFillsNativeSlotsByMode() {
        // Mode 1 fills only the first native slot, collapses adView2 to height 0 and shows the ad
        // headline built from admobNativeId; mode 2 fills the second slot; mode 0 collapses both
        // ad views.
        AppConfig.nativeAdMode = 1;
        squidgame_8 home = open(squidgame_8.class);
        idle();
        assertTrue(home.nativeLayout1.getChildAt(0) instanceof NativeAdView);
        assertEquals(0, home.nativeLayout2.getChildCount());
        assertEquals(0, home.adView2.getLayoutParams().height);
        assertTrue(home.bannerAdView.getText().toString().startsWith("Ad: " + AppConfig.admobNativeId));

        AppConfig.nativeAdMode = 2;
        home = open(squidgame_8.class);
        idle();
        assertTrue(home.nativeLayout2.getChildAt(0) instanceof NativeAdView);

        AppConfig.nativeAdMode = 0;
        home = open(squidgame_8.class);
        idle();
        assertEquals(0, home.adView1.getLayoutParams().height);
        assertEquals(0, home.adView2.getLayoutParams().height);
    }

    @Test
    public void moreAppsDialogShowsThreeColumnsAndTapOpensStorePage() {
        // The more-apps dialog opens by itself on home; its first row holds three items, and the
        // middle one must be moreApps entry 1 by label and by store link.
        squidgame_8 home = open(squidgame_8.class);
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        RecyclerView list = more.findViewById(R.id.recyclerView);
        ViewGroup row = (ViewGroup) list.getChildAt(0);
        assertEquals(3, row.getChildCount());
        assertEquals(AppConfig.moreApps.get(1).getName(), ((TextView) row.getChildAt(1).findViewById(R.id.txt_more)).getText().toString());

        row.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.moreApps.get(1).getAppId(), next(home).getDataString());

        // With upgradeDialogSuppressed, opening home again adds no dialog, so the latest one is
        // still the earlier dialog.
        AppConfig.upgradeDialogSuppressed = true;
        open(squidgame_8.class);
        assertEquals(more, ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeStartOpensMenuAndFinishesOnlyWithStartAds() {
        // With start ads on, home finishes after starting the menu; with them off it starts the
        // menu but stays open.
        squidgame_8 home = open(squidgame_8.class);
        home.startAnimation.performClick();
        assertEquals(squidgame_4.class.getName(), nextScreen(home));
        assertTrue(home.isFinishing());

        AppConfig.startAdsEnabled = false;
        home = open(squidgame_8.class);
        home.startAnimation.performClick();
        assertEquals(squidgame_4.class.getName(), nextScreen(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeBackShowsExitDialog() {
        squidgame_8 home = open(squidgame_8.class);
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(home.isFinishing());
        exit.findViewById(R.id.rate_no).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        squidgame_4 menu = open(squidgame_4.class);
        // buttons and screens pair by index; each target is also built with the intent it was
        // given and must not finish during setup.
        int[] buttons = {R.id.guides, R.id.video, R.id.start_screen};
        Class<?>[] screens = {squidgame_2.class, squidgame_5.class, squidgame_7.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent intent = next(menu);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertFalse(Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), intent).setup().get().isFinishing());
        }
    }
}
