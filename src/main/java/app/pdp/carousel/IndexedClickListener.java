/*
 * Binds a fixed position to a click: each click calls onItemClick on the CompareCarouselBrick with
 * the position captured at construction and the clicked view.
 */
package app.pdp.carousel;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final CompareCarouselBrick brick;
    public final int position;

    public IndexedClickListener(CompareCarouselBrick compareCarouselBrick, int i) {
        this.brick = compareCarouselBrick;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.brick.onItemClick(this.position, view);
    }
}
