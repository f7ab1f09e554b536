/*
 * A brick that shows the brick_space layout with a new default BrickConfig and the given
 * BrickValue, wrapping its view in a plain BrickViewHolder.
 */
package app.brick.carousel;

import android.view.View;
import app.databinding26.brick.Brick;
import app.databinding26.padding.BrickValue;
import app.databinding26.config.BrickConfig;
import app.databinding26.holder.BrickViewHolder;

public class SpaceBrickAdapter extends Brick {

    public SpaceBrickAdapter(BrickValue value) {
        super(new BrickConfig(), value);
    }

    @Override
    public BrickViewHolder createViewHolder(View view) {
        return new BrickViewHolder(view);
    }

    // A space brick has nothing to bind.
    @Override
    public void bindViewHolder(BrickViewHolder viewHolder) {
    }

    @Override
    public int getLayoutResId() {
        // Read at run time rather than inlined, because brick_space is assigned in the static
        // block of BrickResourceIds.
        return BrickResourceIds.brick_space;
    }
}
