/*
 * Keeps the app's settings as public, non-final statics: network routing flags, feature switches,
 * ad formats, per-network ad ids, two URLs, a 16-byte key, and the guide and more-apps lists. Any
 * code can change these at run time, and the screens read them when they act, so a change affects
 * later loads, not ads already shown. AppTestBase snapshots every field by reflection and restores
 * them before each test.
 */
package app.ads;

import app.ui.items.GuideItem;
import app.ui.items.MoreAppItem;

import com.quavetix.neighbor.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's settings, read by every screen and by AdHelper. The ad ids and URLs are placeholders
 * that a run points where it needs to.
 */
public class AppConfig {

    // Which network serves ads now; AdHelper switches these after an AdMob interstitial fails.
    public static boolean useAdmob = true;
    public static boolean useFacebook = false;
    public static boolean useUnity = false;
    /**
     * Goes false together with useAdmob when an AdMob interstitial fails to load.
     */
    public static boolean admobAvailable = true;
    public static boolean initAdmob = true;
    /**
     * When false, a failed Facebook banner or native load leaves its slot empty instead of filling
     * it from AdMob.
     */
    public static boolean fallbackEnabled = true;

    public static boolean admobEnabled = true;
    public static boolean admobBackupEnabled = false;
    public static boolean admobBannerEnabled = true;
    /**
     * When false, a failed AdMob interstitial switches routing to Unity rather than to Facebook.
     */
    public static boolean facebookEnabled = true;
    public static boolean interstitialByModeEnabled = true;
    public static boolean rewardedAdsEnabled = true;
    public static boolean startAdsEnabled = true;
    public static boolean backPressAdsEnabled = true;
    public static boolean storeLinksEnabled = true;
    public static boolean upgradeDialogEnabled = true;
    public static boolean upgradeDialogSuppressed = false;

    // "b", "nb" or "none"
    public static String bannerType = "nb";
    // "n", "nb", "mix" or "none"
    public static String nativeType = "n";
    // 0 hides the native slots, 1 fills one, 2 and 3 fill both
    public static int nativeAdMode = 1;

    /**
     * Ad unit ids requested per network and format; AdHelperTest expects, for example, a banner
     * slot reading "Ad: " followed by admobBannerId.
     */
    public static String admobBannerId = "admob-banner";
    public static String admobNativeId = "admob-native";
    public static String admobInterstitialId = "admob-interstitial";
    public static String admobAppOpenId = "admob-app-open";
    public static String facebookBannerId = "facebook-banner";
    public static String facebookNativeId = "facebook-native";
    public static String facebookNativeBannerId = "facebook-native-banner";
    public static String facebookInterstitialId = "facebook-interstitial";
    public static String unityGameId = "unity-game";
    public static String unityInterstitialId = "unity-interstitial";

    /**
     * AppTestBase points both URLs at paths on its local HTTP server before each test.
     */
    public static String privacyPolicyUrl = "https://example.com/privacy";
    public static String videoUrl = "https://example.com/guide.mp4";

    /**
     * Sixteen ASCII bytes make a 128-bit AES key; TextDecoder.decryptHex decodes hex ciphertext
     * made with this key.
     */
    public static byte[] aesKey = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    /**
     * Copied into an ArrayList because a bare Arrays.asList list is fixed-size and would reject
     * add or remove; tests replace it before opening the guide list.
     */
    public static List<GuideItem> guideItems = new ArrayList<>(Arrays.asList(
            new GuideItem("Getting started", "Walk around the house and learn where each door leads.", R.drawable.a),
            new GuideItem("Staying hidden", "Crouch behind furniture and wait until the footsteps fade.", R.drawable.b),
            new GuideItem("Finding keys", "Keys lie in drawers and on shelves; check every room twice.", R.drawable.c),
            new GuideItem("Leaving the house", "Open the front door with the last key and run to the gate.", R.drawable.splash)));

    /**
     * Also a resizable copy; MoreAppAdapter shows these entries, two per row in a two-column grid.
     */
    public static List<MoreAppItem> moreApps = new ArrayList<>(Arrays.asList(
            new MoreAppItem("Puzzle Guide", R.drawable.a, "com.example.puzzleguide"),
            new MoreAppItem("Maze Guide", R.drawable.b, "com.example.mazeguide"),
            new MoreAppItem("Hide Guide", R.drawable.c, "com.example.hideguide")));
}
