// Stand-in for androidx RecyclerView: a small list that creates and binds a holder for every item, in spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private g adapter;
    private int spanCount = 1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(g adapter) {
        this.adapter = adapter;
        adapter.recyclerView = this;
        rebuild();
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        spanCount = layoutManager.spanCount;
        rebuild();
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    /**
     * Every item gets a holder at once, in setAdapter or setLayoutManager, unlike androidx
     * RecyclerView, which creates holders during layout only for items that fit.
     */
    @SuppressWarnings("unchecked")
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout row = null;
        for (int position = 0; position < adapter.c(); position++) {
            if (position % spanCount == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            d0 holder = adapter.m(this, adapter.e(position));
            holder.position = position;
            adapter.k(holder, position);
            row.addView(holder.b_4, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public abstract static class g<VH extends d0> {
        RecyclerView recyclerView;

        public abstract int c();

        public int e(int position) {
            return 0;
        }

        public abstract void k(VH holder, int position);

        public abstract VH m(ViewGroup parent, int viewType);

        public void refreshAll() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }

        public void refreshInserted(int position) {
            refreshAll();
        }
    }

    public abstract static class d0 {
        public final View b_4;
        int position = -1;

        public d0(View itemView) {
            b_4 = itemView;
        }

        public int j() {
            return position;
        }
    }
}
