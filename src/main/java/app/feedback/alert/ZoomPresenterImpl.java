/*
 * Links the interactor to the zoom dialog view. attachView stores the view before calling
 * showLoading, because the interactor answers at once through showImages, which uses the view to
 * set it up and make its window full-screen. detachView clears the view so that page and click
 * callbacks arriving later skip it.
 */
package app.feedback.alert;

import app.cart.model.ProductImageCard;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;

import java.util.List;

public class ZoomPresenterImpl implements ZoomPresenter {

    private final ZoomView interactor;
    private ZoomScreenView view;

    public ZoomPresenterImpl(ZoomView interactor) {
        this.interactor = interactor;
        // Registering here lets showLoading call back into showImages.
        this.interactor.setPresenter(this);
    }

    @Override
    public void attachView(ZoomScreenView view, ViperRouter router) {
        this.view = (ZoomScreenView) view;

        this.interactor.setRouter(router);
        this.interactor.showLoading();
    }

    @Override
    public void detachView() {
        this.view = null;
        this.interactor.onViewDestroyed();
    }

    @Override
    public void showImages(int index, List<ProductImageCard> productImages, kotlin.jvm.functions.Function0<kotlin.Unit> onScaleStart) {
        this.view.setupViews(view -> {
            interactor.showContent();
            // this.view is read when the button is clicked, not when the listener is built, so a
            // click after detachView only sends the tracking event.
            SwipeDismissListener.DismissListener dismissListener = this.view;
            if (dismissListener != null) {
                dismissListener.dismiss();
            }

        }, new PageChangeListener2(this), index, productImages, onScaleStart);
        this.view.hideControls();
    }

    @Override
    public void destroy() {
        // do nothing
    }

    ZoomView getInteractor() {
        return interactor;
    }

    ZoomScreenView getView() {
        return view;
    }
}
