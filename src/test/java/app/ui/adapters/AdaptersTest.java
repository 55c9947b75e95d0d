/*
 * Renders AdListAdapter and MoreAppAdapter in a RecyclerView under a GridLayoutManager and checks
 * what each row binds: guide rows, c.d.b.c.a.h0.b_2 items shown as NativeAdView, and Facebook
 * NativeAd rows, plus the positions that taps report. Rows are read through row(), which takes
 * each list child's first child, so every item view sits inside one wrapper. Flipping AppConfig
 * routing flags changes which ad row layout the adapter builds.
 */
package app.ui.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppConfig;
import app.ui.items.GuideItem;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavetix.neighbor.AppTestBase;
import com.quavetix.neighbor.R;
import com.quavetix.neighbor.squidgame_4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** AdListAdapter's guide, AdMob and Facebook rows, and MoreAppAdapter's rows. */
public class AdaptersTest extends AppTestBase {
    private Activity host;
    /**
     * Positions reported by item-tap callbacks, in order.
     */
    private final List<Integer> taps = new ArrayList<>();

    @Before
    public void host() {
        host = open(squidgame_4.class);
    }

    /**
     * The column count sets how many items share a grid row.
     */
    private RecyclerView show(RecyclerView.g<?> adapter, int columns) {
        RecyclerView list = new RecyclerView(host, null);
        list.setLayoutManager(new GridLayoutManager(host, columns));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * Each list child wraps the bound item view as its first child.
     */
    private static View row(RecyclerView list, int position) {
        return ((ViewGroup) list.getChildAt(position)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void guideAndAdmobRowsBindTheirItemsAndTapsReportThePosition() {
        // The middle item is built with unit id "unit", from which its headline and body text
        // come.
        c.d.b.c.a.h0.b_2 ad = new c.d.b.c.a.h0.b_2("unit");
        List<Object> items = new ArrayList<>(Arrays.asList(
                new GuideItem("One", "First", R.drawable.a), ad, new GuideItem("Two", "Second", R.drawable.b)));
        RecyclerView list = show(new AdListAdapter(host, items, (view, position) -> taps.add(position)), 1);

        assertEquals("Two", text(row(list, 2), R.id.item_title));
        NativeAdView adView = (NativeAdView) row(list, 1);
        assertEquals("Ad: unit", text(adView, R.id.ad_headline));
        assertEquals("About unit", text(adView, R.id.ad_body));
        // The adapter attaches the same ad object to the view, checked by identity.
        assertSame(ad, adView.nativeAd);

        // Tapping row 2 passes its adapter position to the listener.
        row(list, 2).performClick();
        assertEquals(Arrays.asList(2), taps);
    }

    @Test
    public void admobRowHidesMissingAssetsAndCollapsesMissingIcon() {
        // Missing body and stars turn INVISIBLE and keep their space, the missing icon turns GONE,
        // and the price, still set, stays visible.
        c.d.b.c.a.h0.b_2 ad = new c.d.b.c.a.h0.b_2("unit");
        ad.body = null;
        ad.icon = null;
        ad.stars = null;
        View adView = row(show(new AdListAdapter(host, new ArrayList<>(Arrays.asList(ad)), null), 1), 0);
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_stars).getVisibility());
        assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.ad_price).getVisibility());
    }

    @Test
    public void facebookRowsShowAdTextsAndRegisterClickableViews() {
        // Routing to Facebook makes the adapter bind NativeAd items into a NativeAdLayout row.
        AppConfig.useAdmob = false;
        AppConfig.useFacebook = true;
        NativeAd ad = new NativeAd(host, "placement");
        View row = row(show(new AdListAdapter(host, new ArrayList<>(Arrays.asList(ad)), null), 1), 0);
        assertEquals(NativeAdLayout.class, row.getClass());
        assertEquals("placement", text(row, R.id.native_ad_title));
        assertEquals("sponsored", text(row, R.id.native_ad_sponsored_label));
        // Exactly one AdChoices view goes into its container.
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.ad_choices_container)).getChildCount());
        // Exactly icon, media and call-to-action are registered as clickable, in that order.
        assertEquals(Arrays.asList(row.findViewById(R.id.native_ad_icon), row.findViewById(R.id.native_ad_media),
                row.findViewById(R.id.native_ad_call_to_action)), ad.clickableViews);
    }

    @Test
    public void moreAppRowsShowNamesInColumnsAndTapsReportThePosition() {
        // With two columns, list child 1 holds the second row; its first cell shows item 2 and
        // reports position 2 on tap.
        RecyclerView list = show(new MoreAppAdapter(host, AppConfig.moreApps, (view, position) -> taps.add(position)), 2);
        ViewGroup secondRow = (ViewGroup) list.getChildAt(1);
        assertEquals(AppConfig.moreApps.get(2).getName(), text(secondRow.getChildAt(0), R.id.txt_more));
        secondRow.getChildAt(0).performClick();
        assertEquals(Arrays.asList(2), taps);
    }
}
