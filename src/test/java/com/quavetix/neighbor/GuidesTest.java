/*
 * Covers the guide screens: how squidgame_2 mixes guides and ads in its static items list, how
 * squidgame_6 picks a guide from the idguide extra, and how squidgame_7 chooses a background and
 * fills its native slot. Most tests first swap AppConfig.guideItems for six guides so ad positions
 * can be predicted, then call idle() so posted ad loads finish before the checks. Because items is
 * static, tests read it from the class after the screen is built.
 */
package com.quavetix.neighbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.ads.AppConfig;
import app.ui.items.GuideItem;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** squidgame_2 (guide list), squidgame_6 (a guide's page) and squidgame_7 (start screen). */
public class GuidesTest extends AppTestBase {

    /**
     * Six numbered guides, all with the same drawable.
     */
    private static void sixGuides() {
        AppConfig.guideItems = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            AppConfig.guideItems.add(new GuideItem("Guide " + i, "Text " + i, R.drawable.a));
        }
    }

    @Test
    public void guideListHoldsEveryGuideWithAdmobAdsSpreadEvenly() {
        sixGuides();
        squidgame_2 list = open(squidgame_2.class);
        idle();
        List<Object> items = squidgame_2.items;
        // Six guides plus two AdMob ads at positions 1 and 5 make eight items, and the list shows
        // all eight rows.
        assertEquals(8, items.size());
        assertTrue(items.get(1) instanceof c.d.b.c.a.h0.b_2);
        assertTrue(items.get(5) instanceof c.d.b.c.a.h0.b_2);
        assertTrue(items.containsAll(AppConfig.guideItems));
        assertEquals(8, list.recyclerView.getChildCount());
        assertTrue(((ViewGroup) list.recyclerView.getChildAt(5)).getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void facebookAdsGoToEveryThirdPlaceFromOneAndReplaceOnRedelivery() {
        sixGuides();
        // With Facebook routing, ads go to positions 1, 4 and 7 among six guides, giving nine
        // items.
        AppConfig.admobEnabled = false;
        AppConfig.useAdmob = false;
        AppConfig.useFacebook = true;
        squidgame_2 list = open(squidgame_2.class);
        idle();
        List<Object> items = squidgame_2.items;
        // A second loadFacebookAds call must replace the ad at position 1 rather than insert more,
        // so the size stays nine.
        Object first = items.get(1);
        list.loadFacebookAds();
        idle();
        assertEquals(9, items.size());
        for (int position : new int[] {1, 4, 7}) {
            assertTrue(items.get(position) instanceof NativeAd);
        }
        assertTrue(items.get(1) != first);
    }

    @Test
    public void admobAdsThatLoadAreInsertedWhenTheLastRequestFails() {
        sixGuides();
        // With fills at 1 only one AdMob ad arrives, yet it is still inserted at position 1,
        // giving seven items.
        c.d.b.c.a.p.fills = 1;
        open(squidgame_2.class);
        idle();
        assertEquals(7, squidgame_2.items.size());
        assertTrue(squidgame_2.items.get(1) instanceof c.d.b.c.a.h0.b_2);
    }

    @Test
    public void guideTapOpensItsPageAndLoadingDialogClosesAfterThreeSeconds() {
        squidgame_2 list = open(squidgame_2.class);
        // The dialog shown on open stays up after idle() and closes once the clock passes three
        // seconds.
        Dialog loading = ShadowDialog.getLatestDialog();
        idle();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());

        ((ViewGroup) list.recyclerView.getChildAt(2)).getChildAt(0).performClick();
        // Tapping row 2 starts squidgame_6 with idguide equal to the tapped position.
        Intent page = next(list);
        assertEquals(squidgame_6.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("idguide", -1));
    }

    @Test
    public void guidePageShowsChosenGuideAndFirstWithoutExtra() {
        // Known entries are set directly; idguide 1 picks the second one.
        squidgame_2.items = new ArrayList<>(Arrays.asList(
                new GuideItem("One", "First text", R.drawable.a), new GuideItem("Two", "Second text", R.drawable.b)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), squidgame_6.class).putExtra("idguide", 1);
        squidgame_6 page = Robolectric.buildActivity(squidgame_6.class, intent).setup().get();
        assertEquals("Second text", page.guideText.getText().toString());
        assertEquals(R.drawable.b, shadowOf(page.guideImage.getDrawable()).getCreatedFromResId());

        // Without the extra the page falls back to index 0.
        page = open(squidgame_6.class);
        assertEquals("First text", page.guideText.getText().toString());
    }

    @Test
    public void startScreenTakesOneOfThreeBackgroundsAndFillsNativeSlotByMode() {
        squidgame_7 start = open(squidgame_7.class);
        idle();
        int background = shadowOf(start.startLayout.getBackground()).getCreatedFromResId();
        // Any of drawables a, b or c passes.
        assertTrue(Arrays.asList(R.drawable.a, R.drawable.b, R.drawable.c).contains(background));
        assertTrue(start.nativeStartLayout.getChildAt(0) instanceof NativeAdView);

        // Mode 0 collapses the ad view to height 0 and leaves the native slot empty.
        AppConfig.nativeAdMode = 0;
        start = open(squidgame_7.class);
        idle();
        assertEquals(0, start.startAdView.getLayoutParams().height);
        assertEquals(0, start.nativeStartLayout.getChildCount());
    }
}
