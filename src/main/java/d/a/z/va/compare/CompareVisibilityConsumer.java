/*
 * Routes each scroll event to the presenter of the PdpCompareSectionView given at construction,
 * and picks the presenter call by the sign of the event's horizontal delta.
 */
package d.a.z.va.compare;

import app.recycler.scroll.ScrollEventThrottler.ScrollEvent;
import io.reactivex.functions.Consumer;

public final class CompareVisibilityConsumer implements Consumer<ScrollEvent> {

    public CompareVisibilityConsumer(PdpCompareSectionView pdpCompareSectionView) {
        mOwner = pdpCompareSectionView;
    }
    @Override
    public final void accept(ScrollEvent event) {
        PdpCompareSectionView owner = mOwner;
        // A dx of 5 calls onReviewsClicked, while a dx of 0 or -3 calls onShareClicked.
        if (event.getDx() > 0) {
            owner.getPresenter().onReviewsClicked();
        } else {
            owner.getPresenter().onShareClicked();
        }
    }

    public final PdpCompareSectionView mOwner;
}
