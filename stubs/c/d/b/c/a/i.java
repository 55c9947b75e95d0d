// Stand-in for Google Mobile Ads' AdView.
package c.d.b.c.a;

import android.content.Context;

public class i extends k {
    public i(Context context) {
        super(context);
    }
}
