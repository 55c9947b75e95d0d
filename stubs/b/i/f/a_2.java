// Stand-in for androidx ContextCompat: colour and drawable look-ups through the Context.
package b.i.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    public static int d(Context context, int colorId) {
        return context.getColor(colorId);
    }

    public static Drawable f(Context context, int drawableId) {
        return context.getDrawable(drawableId);
    }
}
