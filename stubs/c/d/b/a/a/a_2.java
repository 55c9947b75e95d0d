// Stand-in for the native templates' NativeTemplateStyle and its builder: the template's background.
package c.d.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a_2 {
    public final ColorDrawable background;

    public a_2(ColorDrawable background) {
        this.background = background;
    }

    public static class a_3 {
        private ColorDrawable background;

        public a_3 b(ColorDrawable background) {
            this.background = background;
            return this;
        }

        public a_2 a() {
            return new a_2(background);
        }
    }
}
