// Stand-in for Glide: loads a drawable id into an ImageView, or the placeholder where there is none.
package c.c.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    private Object model;
    private int placeholder;

    public static b_2 t(Context context) {
        return new b_2();
    }

    public b_2 p(Object model) {
        this.model = model;
        return this;
    }

    public b_2 e(c.c.a.o.o.j strategy) {
        return this;
    }

    public b_2 g(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public void r0(ImageView view) {
        // URL models get the placeholder here; Glide loads them.
        int id = model instanceof Integer ? (Integer) model : 0;
        if (id != 0) {
            view.setImageResource(id);
        } else if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
    }
}
