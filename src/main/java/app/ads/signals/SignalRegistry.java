/*
 * Maps ad unit ids to their AdSignal; putting the same unit id again replaces its earlier entry,
 * so the result task sees only the latest AdSignal per unit.
 */
package app.ads.signals;

import java.util.HashMap;
import java.util.Map;

public class SignalRegistry {
    public Map<String, AdSignal> entries = new HashMap<>();

    public Map<String, AdSignal> getEntries() {
        return entries;
    }

    public AdSignal getSlot(String s) {
        return entries.get(s);
    }

    public void putSlot(String key, AdSignal value) {
        entries.put(key, value);
    }

}
