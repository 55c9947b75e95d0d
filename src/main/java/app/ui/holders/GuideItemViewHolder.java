/*
 * Holds the views of one guide row inflated from item_recycler_guide, and sends a tap on its
 * container to the ItemClickListener along with the value of j().
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemClickListener;

import com.quavetix.neighbor.R;

public class GuideItemViewHolder extends RecyclerView.d0 {
    /**
     * These initializers run after super(...) and before the constructor body, so container is
     * already set when the click listener is attached below.
     */
    public LinearLayout container = b_4.findViewById(R.id.ll);
    public ProgressBar progressBar = b_4.findViewById(R.id.progressBar);
    public TextView titleView = b_4.findViewById(R.id.item_title);
    public ImageView pictureView = b_4.findViewById(R.id.serie_picture);

    public GuideItemViewHolder(LayoutInflater inflater, ViewGroup parent, ItemClickListener listener) {
        super(inflater.inflate(R.layout.item_recycler_guide, parent, false));

        container.setOnClickListener(v -> dispatchItemClick(listener, v));
    }

    private void dispatchItemClick(ItemClickListener listener, View v) {
        listener.onItemClick(v, j());
    }
}
