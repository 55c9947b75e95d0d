// Stand-in for Toasty: a plain Android Toast.
package c.f.a.a.a;

import android.content.Context;
import android.widget.Toast;

public class a_2 {

    public static Toast d(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
