package app.ui.callbacks;

import android.view.View;

/**
 * Simple onclick listener for RecyclerView
 */
public interface ItemClickListener {
    /**
     * position is whatever value the holder reads when clicked.
     */
    void onItemClick(View view, int position);
}
