/*
 * Shows a list of MoreAppItem rows, each with a name and an icon, and forwards a tap on a row's
 * container to the ItemClickListener. c returns the list size. m inflates item_more into a
 * MoreItemViewHolder that carries the listener. k writes the name and passes the icon, along with
 * R.drawable.splash, through the image chain started from context.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.ItemClickListener;
import app.ui.items.MoreAppItem;

import com.quavetix.neighbor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.g<MoreAppAdapter.MoreItemViewHolder> {
    public Context context;
    public List<MoreAppItem> items;
    public ItemClickListener clickListener;



    public MoreAppAdapter(Context context, List<MoreAppItem> items, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;

    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public void k(MoreItemViewHolder holder, int position) {
        holder.title.setText(items.get(position).getName());
        c.c.a.b_2.t(context)
                .p(items.get(position).getIcon())
                .g(R.drawable.splash)
                .e(c.c.a.o.o.j.a)
                .r0(holder.image);
    }

    @Override
    public MoreItemViewHolder m(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more, parent, false);

        return new MoreItemViewHolder(view, clickListener);
    }


    /**
     * Holder for a single more-apps item.
     */
    public static class MoreItemViewHolder extends RecyclerView.d0 {
        public TextView title;
        public RelativeLayout container;
        public CircleImageView image;


        /**
         * Looks up the three child views once. The layout must contain itm_mote, image_more and
         * txt_more, or container is null and setOnClickListener throws NullPointerException.
         */
        public MoreItemViewHolder(View itemView, ItemClickListener clickListener) {
            super(itemView);

            container = itemView.findViewById(R.id.itm_mote);
            image = itemView.findViewById(R.id.image_more);
            title = itemView.findViewById(R.id.txt_more);
            container.setOnClickListener(view -> dispatchItemClick(clickListener, view));

        }

        /**
         * Passes the value of j() read at tap time, not a value captured when the holder was
         * built.
         */
        private void dispatchItemClick(ItemClickListener clickListener, View view) {
            clickListener.onItemClick(view, j());
        }
    }
}
