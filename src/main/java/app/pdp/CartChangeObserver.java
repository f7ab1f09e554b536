/*
 * Rebinds a brick to its view holder whenever the view model reports a change, so the holder shows
 * the brick's current data. Both are fixed at construction, so each observer serves exactly one
 * brick and holder pair.
 */
package app.pdp;

import app.databinding26.base.BaseViewModel;
import app.databinding26.brick.Brick;
import app.databinding26.holder.BrickViewHolder;

public final class CartChangeObserver implements BaseViewModel.BrickListener {
    public final Brick repository;
    public final BrickViewHolder state;

    public CartChangeObserver(Brick brick, BrickViewHolder brickViewHolder) {
        this.repository = brick;
        this.state = brickViewHolder;
    }

    @Override
    public final void onChange() {
        Brick brick = this.repository;
        BrickViewHolder brickViewHolder = this.state;
        brick.bind(brickViewHolder);
    }
}
