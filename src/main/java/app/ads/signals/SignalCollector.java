package app.ads.signals;

import android.content.Context;

import ads.mediation.core.CallbackGate;
import app.ads.adapter.bridge.common.signals.ISignalsCollector;
import app.ads.adapter.bridge.common.signals.SignalsCollectionListener;

import c.d.b.c.a.f_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Collects one signal per ad unit, waits on a CallbackGate until every request has called back,
 * then reports once to the listener.
 */
public class SignalCollector implements ISignalsCollector {

    /**
     * Static, so every instance shares one result map; each report replaces it with a fresh map.
     */
    public static Map<String, String> signalMap;

    public static Map getSignals() {
        return signalMap;
    }

    public static Map setSignals(Map value) {
        signalMap = value;
        return signalMap;
    }

    /**
     * Static as well: constructing a second collector replaces the registry every instance reads.
     */
    public static SignalRegistry registry;

    public static SignalRegistry getRegistry() {
        return registry;
    }

    public SignalCollector(SignalRegistry sm) {
        registry = sm;
    }

    @Override
    public void collectSignals(Context context, String[] interstitialAdUnits, String[] rewardedAdUnits, SignalsCollectionListener listener) {
        CallbackGate group = new CallbackGate();
        for (String id: interstitialAdUnits) {
            // Enter before the request so a callback that arrives at once cannot drop the count to
            // zero early.
            group.increment();
            requestSignal(context, id, c.d.b.c.a.b_2.INTERSTITIAL, group);
        }
        for (String id: rewardedAdUnits) {
            group.increment();
            requestSignal(context, id, c.d.b.c.a.b_2.REWARDED, group);
        }
        // Runs only after every enter has been matched by a leave; with no ad units at all it has
        // nothing to wait for.
        group.setOnZeroCallback(new SignalResultTask(listener));
    }

    public final void requestSignal(Context context, String adUnit, c.d.b.c.a.b_2 adFormat, CallbackGate group) {
        f_2 request = new f_2.a_2().c();
        AdSignal adSignal = new AdSignal(adUnit);
        SignalCallback cb = new SignalCallback( adSignal, group);
        // Keyed by ad unit, so a unit listed twice keeps only the last AdSignal while both
        // requests still leave the group.
        registry.putSlot(adUnit, adSignal);
        c.d.b.c.a.j0.b_2.a(context, adFormat, request, cb);
    }

    // reports the collected signals to the listener
    public class SignalResultTask implements Runnable {
        public SignalsCollectionListener listener;
        public SignalResultTask(SignalsCollectionListener listener) {
            this.listener = listener;
        }
        @Override
        public void run() {

            String errors = null;
            // A fresh map each run, so units from an earlier run are not carried over in this map.
            SignalCollector.this.setSignals(new HashMap<String, String>());

            // collect all signals and make string to send back
            for (Map.Entry<String, AdSignal> item : SignalCollector.this.getRegistry().getEntries().entrySet()) {
                AdSignal adSignal = item.getValue();

                // push to hashmap; a unit whose request failed has no response id and is left out
                if (adSignal.getResponseId() != null) {
                    SignalCollector.this.getSignals().put(
                            adSignal.getAdUnit(),
                            adSignal.getResponseId());
                }

                // if we have an error, does not matter which one, just check
                if (adSignal.getSignal() != null) {
                    // Only the last non-null string seen is kept; HashMap order decides which one
                    // that is.
                    errors = adSignal.getSignal();
                }
            }

            // Any unit with a response id makes this a success.
            if (SignalCollector.this.getSignals().size() > 0) {
                JSONObject jsonObject = new JSONObject(SignalCollector.this.getSignals());
                listener.onSignalsCollected(jsonObject.toString());
            } else if (null == errors) {
                // Reached when no unit has a response id and no error was stored.
                listener.onSignalsCollected("");
            } else {
                listener.onSignalsCollectionFailed(errors);
            }
        }
    }
}
