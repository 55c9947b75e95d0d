/*
 * Drives AdHelper through each network route set in AppConfig and checks which view lands in the
 * ad slot, when the native template is collapsed, which fallbacks run after failed loads, and that
 * screens still start whatever the ads do. Each test uses the squidgame_4 host, builds helpers
 * with ads(), sets routing flags and static failLoads switches, then runs the main looper with
 * idle() before asserting, since ad results are posted there. AppTestBase restores every AppConfig
 * default first, so flag changes never leak into the next test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavetix.neighbor.AppTestBase;
import com.quavetix.neighbor.squidgame_4;
import com.quavetix.neighbor.squidgame_7;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Before;
import org.junit.Test;

/** AdHelper's routing by the AppConfig flags, its fallbacks, and starting screens with ads. */
public class AdHelperTest extends AppTestBase {
    private Activity host;
    private RelativeLayout layout;
    private TemplateView template;

    /**
     * A fresh menu screen before each test serves as AdHelper's context and activity.
     */
    @Before
    public void host() {
        host = open(squidgame_4.class);
    }

    /** A new AdHelper, with a fresh empty slot and a template that sits in a parent. */
    private AdHelper ads() {
        layout = new RelativeLayout(host);
        template = new TemplateView(host, null);
        // Adding the template to a FrameLayout gives it layout params; without a parent
        // getLayoutParams would be null and the height-zero checks would fail.
        new FrameLayout(host).addView(template);
        // The host is passed for both constructor arguments.
        return new AdHelper(host, host);
    }

    /**
     * Assumes the slot's first child is a TextView and throws ClassCastException if another view
     * type was inserted.
     */
    private String slotText() {
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    /**
     * Sets the three routing flags together; all false leaves no network chosen.
     */
    private static void route(boolean admob, boolean facebook, boolean unity) {
        AppConfig.useAdmob = admob;
        AppConfig.useFacebook = facebook;
        AppConfig.useUnity = unity;
    }

    @Test
    public void bannersFollowNetworkFlagsAndBannerType() {
        // Banner type "b" puts the AdMob banner in the slot and collapses the template to height
        // 0.
        AppConfig.bannerType = "b";
        ads().showBannerAds(layout, template);
        idle();
        assertEquals("Ad: " + AppConfig.admobBannerId, slotText());
        assertEquals(0, template.getLayoutParams().height);

        // Type "nb" sends AdMob's native ad to the template and leaves the slot empty.
        AppConfig.bannerType = "nb";
        ads().showBannerAds(layout, template);
        idle();
        assertEquals(0, layout.getChildCount());
        assertTrue(template.getText().toString().startsWith("Ad: " + AppConfig.admobNativeId));

        // With AdMob off, Facebook wins over Unity: the slot's first text line is the Facebook
        // native banner id.
        route(false, true, true);
        ads().showBannerAds(layout, template);
        idle();
        assertEquals(AppConfig.facebookNativeBannerId, slotText().split("\n")[0]);
        assertEquals(0, template.getLayoutParams().height);

        // Unity alone puts a Unity BannerView in the slot.
        route(false, false, true);
        ads().showBannerAds(layout, template);
        idle();
        assertTrue(layout.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void nativesFollowNetworkFlagsAndNativeType() {
        // The default native type "n" with AdMob puts a NativeAdView in the slot and collapses the
        // template.
        ads().showNativeAds(layout, template);
        idle();
        NativeAdView adView = (NativeAdView) layout.getChildAt(0);
        assertEquals("Ad: " + AppConfig.admobNativeId, ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(0, template.getLayoutParams().height);

        // Type "none" leaves the slot empty but still collapses the template.
        AppConfig.nativeType = "none";
        ads().showNativeAds(layout, template);
        idle();
        assertEquals(0, layout.getChildCount());
        assertEquals(0, template.getLayoutParams().height);

        AppConfig.nativeType = "n";
        route(false, true, false);
        ads().showNativeAds(layout, template);
        idle();
        assertEquals(AppConfig.facebookNativeId, slotText().split("\n")[0]);
        // A Facebook native row is given a height of 600 in the slot.
        assertEquals(600, layout.getChildAt(0).getLayoutParams().height);

        // With no network chosen a Unity banner still appears, and before any idle(), so it is
        // added synchronously.
        route(false, false, false);
        ads().showNativeAds(layout, template);
        assertTrue(layout.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void failedFacebookLoadsFallBackToAdmobOnlyWhenFallbackIsOn() {
        // With fallback on, failing Facebook loads still fill the slot: the banner path leaves a
        // c.d.b.c.a.i, the native path a NativeAdView.
        AudienceNetworkAds.failLoads = true;
        ads().loadFacebookBanner(layout);
        idle();
        assertTrue(layout.getChildAt(0) instanceof c.d.b.c.a.i);

        AdHelper helper = ads();
        helper.loadFacebookNative(host, layout);
        idle();
        assertTrue(layout.getChildAt(0) instanceof NativeAdView);

        // With fallback off, both failed Facebook loads leave the slot empty.
        AppConfig.fallbackEnabled = false;
        ads().loadFacebookBanner(layout);
        ads().loadFacebookNativeBanner(layout);
        idle();
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void failedAdmobInterstitialSwitchesToFacebookOrElseUnity() {
        // With c.d.b.c.a.p.failLoads set, loadAdmobInterstitial(true) shows the loading dialog at
        // once and closes it only after the looper runs the failure, which also reroutes to
        // Facebook.
        c.d.b.c.a.p.failLoads = true;
        AdHelper helper = ads();
        helper.loadAdmobInterstitial(true);
        assertTrue(helper.loadingDialog.isShowing());
        idle();
        assertFalse(helper.loadingDialog.isShowing());
        assertFalse(AppConfig.useAdmob);
        assertFalse(AppConfig.admobAvailable);
        assertTrue(AppConfig.useFacebook);

        // With Facebook disabled, the same failure reroutes to Unity instead.
        route(true, false, false);
        AppConfig.facebookEnabled = false;
        ads().loadAdmobInterstitial(false);
        idle();
        assertFalse(AppConfig.useAdmob);
        assertTrue(AppConfig.useUnity);
    }

    @Test
    public void everyNetworkStartsTheScreenAndTheFinishingFormClosesThisOne() {
        // Four routes: each network alone, then none.
        boolean[][] routes = {{true, false, false}, {false, true, false}, {false, false, true}, {false, false, false}};
        for (boolean[] network : routes) {
            route(network[0], network[1], network[2]);
            // A new host per route, because startActivityWithAdsAndFinish finished the previous
            // one.
            host = open(squidgame_4.class);
            AdHelper helper = ads();
            idle();
            // The plain form must start the screen whether or not an ad shows, and must leave the
            // host running.
            helper.startActivityWithAds(new Intent(host, squidgame_7.class));
            assertEquals(squidgame_7.class.getName(), nextScreen(host));
            assertFalse(host.isFinishing());
            helper.startActivityWithAdsAndFinish(new Intent(host, squidgame_7.class));
            assertEquals(squidgame_7.class.getName(), nextScreen(host));
            assertTrue(host.isFinishing());
        }
        // Checked once after every route, so it only proves that the last Unity show used
        // unityInterstitialId.
        assertEquals(AppConfig.unityInterstitialId, UnityAds.lastShown);
    }

    @Test
    public void adFailuresStillStartTheScreenWithOrWithoutFallback() {
        // Even when the app-open load fails, the screen still starts and appOpenAd stays null.
        c.d.b.c.a.p.failLoads = true;
        AdHelper helper = ads();
        helper.loadAppOpenAndStart(new Intent(host, squidgame_7.class));
        assertEquals(squidgame_7.class.getName(), nextScreen(host));
        assertNull(helper.appOpenAd);

        // When the Facebook interstitial fails with fallback on, an app-open ad is shown and the
        // screen still starts.
        c.d.b.c.a.p.failLoads = false;
        AudienceNetworkAds.failLoads = true;
        route(false, true, false);
        helper = ads();
        helper.startActivityWithAds(new Intent(host, squidgame_7.class));
        assertEquals(squidgame_7.class.getName(), nextScreen(host));
        assertTrue(helper.appOpenAd.shown);

        // With fallback off, both start forms still start the screen, and the finishing form still
        // finishes the host.
        AppConfig.fallbackEnabled = false;
        ads().startActivityWithAds(new Intent(host, squidgame_7.class));
        assertEquals(squidgame_7.class.getName(), nextScreen(host));
        ads().startActivityWithAdsAndFinish(new Intent(host, squidgame_7.class));
        assertEquals(squidgame_7.class.getName(), nextScreen(host));
        assertTrue(host.isFinishing());
    }
}
