// Stand-in for appcompat's AppCompatActivity: a plain Activity whose B() gives the action bar.
package b.b.k;

import android.app.Activity;

public class c_2 extends Activity {

    public a_2 B() {
        return getActionBar() == null ? null : new a_2(getActionBar());
    }
}
