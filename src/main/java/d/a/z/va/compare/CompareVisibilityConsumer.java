package d.a.z.va.compare;

import app.recycler.scroll.ScrollEvent;
import io.reactivex.functions.Consumer;

public final class CompareVisibilityConsumer implements Consumer {

    public CompareVisibilityConsumer(PdpCompareSectionView pdpCompareSectionView) {
        mOwner = pdpCompareSectionView;
    }
    @Override
    public final void accept(Object obj) {
        PdpCompareSectionView owner = mOwner;
        ScrollEvent event = (ScrollEvent) obj;
        // A positive horizontal delta calls onReviewsClicked. Zero or negative calls
        // onShareClicked, so a zero-dx event still triggers a call.
        if (event.getDx() > 0) {
            owner.getPresenter().onReviewsClicked();
        } else {
            owner.getPresenter().onShareClicked();
        }
    }

    public final PdpCompareSectionView mOwner;
}
