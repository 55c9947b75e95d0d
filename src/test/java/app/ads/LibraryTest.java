/*
 * Exercises library classes the app has no callers for: BaseMediationAdapter's init hand-off and
 * per-placement show, the AdError factories, CallbackGate counting, SignalCollector's JSON result
 * and failure path, TextDecoder and ByteSizeWeigher. Each callback appends to the heard list, and
 * JUnit makes a new test object per method, so heard starts empty in every test. Tests that expect
 * posted work call idle() and assert that nothing arrived before it.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import ads.mediation.core.AdError;
import ads.mediation.core.AdErrorCode;
import ads.mediation.core.BaseMediationAdapter;
import ads.mediation.core.CallbackGate;
import ads.mediation.core.InterstitialListener;
import ads.mediation.core.RewardedAdListener;
import ads.mediation.core.ad.AdRequest;

import app.ads.adapter.bridge.common.signals.SignalsCollectionListener;
import app.ads.signals.SignalCollector;
import app.ads.signals.SignalRegistry;
import app.cache.sizing.ByteSizeWeigher;

import com.quavetix.neighbor.AppTestBase;
import com.quavetix.neighbor.squidgame_4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;
import org.junit.Test;

/** The library parts that the app does not call yet: mediation core, signals, TextDecoder, ByteSizeWeigher. */
public class LibraryTest extends AppTestBase {
    /**
     * Everything reported by the adapter's error receiver, a signals listener or a gate callback,
     * in arrival order.
     */
    private final List<Object> heard = new ArrayList<>();

    private BaseMediationAdapter mediation() {
        // Anonymous subclass with empty load methods, since only initialize and showAd are
        // exercised; heard::add becomes its error receiver.
        return new BaseMediationAdapter(heard::add) {
            public void loadRewardedAd(Context context, AdRequest request, RewardedAdListener listener) {
            }

            public void loadInterstitialAd(Context context, AdRequest request, InterstitialListener listener) {
            }
        };
    }

    /**
     * Runs a real SignalCollector over a new SignalRegistry, recording success as the raw signals
     * string and failure with a "failed: " prefix.
     */
    private void collect(String[] interstitials, String[] rewarded) {
        new SignalCollector(new SignalRegistry()).collectSignals(null, interstitials, rewarded, new SignalsCollectionListener() {
            public void onSignalsCollected(String signals) {
                heard.add(signals);
            }

            public void onSignalsCollectionFailed(String errorMessage) {
                heard.add("failed: " + errorMessage);
            }
        });
    }

    @Test
    public void mediationHandsInitToBridgeAndShowsEachPlacementsAdOnMainLooperOrReportsNoAd() {
        BaseMediationAdapter adapter = mediation();
        String[] unityIds = {"unity-interstitial"};
        // The replacement bridge records the Unity ids array it receives.
        adapter.bridge = (context, args, unityAdIds, listener) -> heard.add(unityAdIds);
        adapter.initialize(null, new String[0], unityIds, null);
        // Arrays compare by identity inside List.equals, so this proves the very array given to
        // initialize reached the bridge.
        assertEquals(Arrays.asList((Object) unityIds), heard);

        Activity host = open(squidgame_4.class);
        List<Object> shown = new ArrayList<>();
        // The ads map is keyed by placement name; one entry records the activity, the other a
        // label.
        adapter.ads.put("home", shown::add);
        adapter.ads.put("level", activity -> shown.add("level"));
        adapter.showAd(host, "unit", "home");
        adapter.showAd(host, "unit", "level");
        // showAd posts to the main looper, so nothing shows until idle(), and then the ads show in
        // posting order.
        assertTrue(shown.isEmpty());
        idle();
        assertEquals(Arrays.asList(host, "level"), shown);

        heard.clear();
        // An unknown placement reports an AdError at once, with no looper run: args are placement,
        // unit and message, domain "GMA".
        adapter.showAd(host, "unit", "other");
        AdError error = (AdError) heard.get(0);
        assertEquals(AdErrorCode.NO_AD_ERROR, error.getCode());
        assertArrayEquals(new Object[] {"other", "unit", "Could not find ad for placement 'other'."}, error.getArgs());
        assertEquals("GMA", error.getDomain());
    }

    @Test
    public void adErrorFactoriesCarryTheirCodeAndArguments() {
        // A null placement id passes into both the args and the message, which then ends in "ad
        // null".
        AdError missing = AdError.createMissingMetadataError(new AdRequest(null, "unit"));
        assertEquals(AdErrorCode.INTERNAL_LOAD_ERROR, missing.getCode());
        assertArrayEquals(new Object[] {null, "unit", "Missing queryInfoMetadata for ad null"}, missing.getArgs());

        AdError notLoaded = AdError.createShowNotLoadedError(new AdRequest("home", "unit"));
        assertEquals(AdErrorCode.INTERNAL_SHOW_ERROR, notLoaded.getCode());
        assertArrayEquals(new Object[] {"home", "unit", "Cannot show ad that is not loaded for placement home"}, notLoaded.getArgs());

        AdError signals = AdError.createSignalsError("no signals");
        assertEquals(AdErrorCode.INTERNAL_SIGNALS_ERROR, signals.getCode());
        assertArrayEquals(new Object[] {"no signals"}, signals.getArgs());
    }

    @Test
    public void callbackGateRunsAtZeroAndAtOnceWhenNothingIsPending() {
        CallbackGate gate = new CallbackGate();
        gate.increment();
        gate.increment();
        // The callback is set while two calls are pending, so it must wait for the decrement that
        // reaches zero.
        gate.setOnZeroCallback(() -> heard.add("done"));
        gate.decrement();
        assertTrue(heard.isEmpty());
        gate.decrement();
        assertEquals(Arrays.asList("done"), heard);

        // On a gate whose count is already zero, setting the callback runs it immediately.
        new CallbackGate().setOnZeroCallback(() -> heard.add("at once"));
        assertEquals(Arrays.asList("done", "at once"), heard);
    }

    @Test
    public void signalCollectorReportsOneSignalPerAdUnitOnceAsJson() throws Exception {
        // One JSON object arrives after idle(), keyed by ad unit, each value prefixed with its
        // format.
        collect(new String[] {"interstitial-unit"}, new String[] {"rewarded-unit"});
        assertTrue(heard.isEmpty());
        idle();
        assertEquals(1, heard.size());
        JSONObject signals = new JSONObject((String) heard.get(0));
        assertEquals(2, signals.length());
        assertTrue(signals.getString("interstitial-unit").startsWith("interstitial-"));
        assertTrue(signals.getString("rewarded-unit").startsWith("rewarded-"));
    }

    @Test
    public void failedSignalsReportFailureAndNoUnitsReportEmpty() {
        // A single failed query reports one failure naming the format rather than partial signals.
        c.d.b.c.a.p.failLoads = true;
        collect(new String[] {"interstitial-unit"}, new String[0]);
        idle();
        assertEquals(Arrays.asList("failed: No query info for INTERSTITIAL"), heard);

        heard.clear();
        // With no units at all, the listener gets an empty string at once, with no looper run.
        collect(new String[0], new String[0]);
        assertEquals(Arrays.asList(""), heard);
    }

    @Test
    public void textDecoderTurnsHexAesTextBackIntoPlainText() throws Exception {
        // Plain "AES" on the JVM means ECB mode with PKCS5 padding, so decryptHex must decode that
        // form.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AppConfig.aesKey, "AES"));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal("Find the key".getBytes())) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("Find the key", TextDecoder.decryptHex(hex.toString()));
        // Two hex digits make one byte and a trailing odd digit is dropped: "0aff1" gives 0x0a =
        // 10 and 0xff = -1 as a signed byte.
        assertArrayEquals(new byte[] {10, -1}, TextDecoder.hexToBytes("0aff1"));
    }

    @Test
    public void byteSizeWeigherKeepsEntriesWeighedByTheirBytesOverHeight() {
        ByteSizeWeigher<String> cache = new ByteSizeWeigher<>();
        cache.put("views", 12345);
        assertEquals(Integer.valueOf(12345), cache.get("views"));
        // The limit is 512 * 1024 = 524288.
        assertEquals(512 * 1024, cache.maxSize());
        // Size stays 0 after the put, so this Integer entry adds no weight.
        assertEquals(0, cache.size());
    }
}
