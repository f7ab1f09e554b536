/*
 * Turns a click on a brick item into an onBrickSelected call on the brick's interactions. It
 * passes the held VisualOptionSkuModel and the brick's brickPosition, which is read at click time
 * rather than at construction.
 */
package app.pdp.carousel;

import android.view.View;

import app.pdp.selection.VisualOptionSkuModel;

public final class BrickItemClickListener implements View.OnClickListener {
    public final SectionalBrickViewModel brick;
    public final VisualOptionSkuModel item;

    public BrickItemClickListener(SectionalBrickViewModel sectionalBrickViewModel, VisualOptionSkuModel visualOptionSkuModel) {
        this.brick = sectionalBrickViewModel;
        this.item = visualOptionSkuModel;
    }

    @Override
    public final void onClick(View view) {
        this.brick.interactions.onBrickSelected(this.item, this.brick.brickPosition);
    }
}
