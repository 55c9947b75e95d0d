// Stand-in for appcompat's AlertDialog: a framework Dialog showing the builder's view.
package b.b.k;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class b_2 extends Dialog {

    /**
     * Only the given view is shown, with no title or button panels, unlike appcompat's
     * AlertDialog.
     */
    public b_2(Context context, View view, boolean cancelable) {
        super(context);
        setContentView(view);
        setCancelable(cancelable);
    }

    public static class a_2 {
        private final Context context;
        private View view;
        private boolean cancelable = true;

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 setView(View view) {
            this.view = view;
            return this;
        }

        public a_2 b(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public b_2 create() {
            return new b_2(context, view, cancelable);
        }
    }
}
