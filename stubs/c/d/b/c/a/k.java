// Stand-in for Google Mobile Ads' BaseAdView: a TextView that shows a filled banner's text once loaded.
package c.d.b.c.a;

import android.content.Context;
import android.widget.TextView;

public class k extends TextView {
    private String adUnitId;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g size) {
        setMinHeight(size.height);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(f_2 request) {
        p.answer(() -> {
            if (!p.failLoads) {
                setText("Ad: " + adUnitId);
            }
        });
    }
}
