// Stand-in for appcompat's ActionBar: hands on to the framework's action bar.
package b.b.k;

import android.app.ActionBar;

public class a_2 {
    private final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    public void v() {
        bar.show();
    }

    public void k() {
        bar.hide();
    }
}
