/*
 * Starts an ad service from a context, argument strings, Unity ad ids and a listener.
 */
package ads.mediation.core.bridge;

import android.content.Context;

public interface AdServiceBridge {
    void initialize(Context context, String[] args, String[] unityAdIds, InitListener listener);
}
