/*
 * Interactor for the zoom screen. It holds the images and the current page, reports page changes
 * to an optional external listener, and sends tracking events through the ZoomNavigator. The
 * presenter registers itself from its constructor, and showLoading then calls back into it to
 * build the views.
 */
package app.feedback.alert;

import java.util.List;

import app.cart.model.ProductImageCard;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;

public class ZoomInteractorImpl implements ZoomView {

    private final ZoomNavigator tracker;
    private final List<ProductImageCard> productImages;
    private final PageChangeListener positionChangeListener;
    /**
     * Updated on each page change, so a later showLoading, such as one on reattach, opens at the
     * last page viewed.
     */
    private int startingPosition;
    private ZoomPresenter presenter;

    public ZoomInteractorImpl(ZoomNavigator tracker, List<ProductImageCard> productImages, int startPosition, PageChangeListener positionChangeListener) {
        this.tracker = tracker;
        this.productImages = productImages;
        this.startingPosition = startPosition;
        this.positionChangeListener = positionChangeListener;
    }

    @Override
    public void setPresenter(ZoomPresenter presenter) {
        this.presenter = (ZoomPresenter) presenter;
    }

    @Override
    public void setRouter(ViperRouter router) {
        // do nothing
    }

    @Override
    public void showLoading() {
        // A ResetZoomAction on this interactor is passed along as the scale-start callback.
        presenter.showImages(startingPosition, productImages, new ResetZoomAction(this));
    }

    @Override
    public void setCurrentPage(int position) {
        // The external listener is optional, and a null one is skipped.
        if (positionChangeListener != null) {
            positionChangeListener.onPageSelected(position);
        }
        this.startingPosition = position;
        // Sends the PDPImageZoomSwipe event.
        tracker.onRetry();
    }

    public kotlin.Unit trackImageTap() {
        // Sends IMAGE_ZOOM and returns Unit so it can serve as a Kotlin function value.
        tracker.onClose();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void showContent() {
        // Reached from the done-button click; sends CLOSE_IMAGE_CAROUSEL_MODAL.
        tracker.onShare();
    }

    @Override
    public void onViewDestroyed() {
        // do nothing
    }
}
