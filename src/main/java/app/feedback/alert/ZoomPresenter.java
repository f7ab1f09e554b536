/*
 * Presenter contract for the zoom screen, adding one call that shows product image slides given an
 * int and an action callback.
 */
package app.feedback.alert;

import app.cart.model.ProductImageCard;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ZoomPresenter extends ViperPresenter<ZoomScreenView, ViperRouter> {
    void showImages(int i, List<ProductImageCard> sizeSlides, Function0<Unit> actionCallback);
}
