/*
 * Queues runnables on a handler for the main looper, either right away or after a delay in
 * milliseconds; post is postDelayed with zero.
 */
package ads.mediation.core;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static void post(Runnable r) {
        postDelayed(r, 0);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }
}
