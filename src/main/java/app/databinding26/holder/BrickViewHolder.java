package app.databinding26.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of one brick in a brick list: a brick creates it from its inflated layout and binds
 * it again each time the list shows the brick.
 */
public class BrickViewHolder extends RecyclerView.ViewHolder {

    public BrickViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called when the list recycles this holder; a holder releases what its bind loaded here.
     */
    public void recycle() {
    }
}
