/*
 * An ad ready for display; show receives the activity it should appear over.
 */
package ads.mediation.core.ad;

import android.app.Activity;

public interface LoadedAd {
    void show(Activity activity);
}
