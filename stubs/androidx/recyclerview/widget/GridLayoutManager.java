// Stand-in for androidx GridLayoutManager: the number of columns that RecyclerView lays its items in.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // No check here; GridLayoutManager throws for spanCount below 1.
        this.spanCount = spanCount;
    }
}
