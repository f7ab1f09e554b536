/*
 * Adapts a presenter call to a Kotlin one-argument function: invoke casts its argument to a
 * ButtonViewModel, hands it to configureAddToCartButton on the stored presenter and returns Unit.
 */
package app.pdp;

import com.eldaza.component.foundational.button.ButtonComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonClickAction implements Function1 {
    public final ProductDetailPresenter presenter;

    public ButtonClickAction(ProductDetailPresenter productDetailPresenter) {
        this.presenter = productDetailPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        this.presenter.configureAddToCartButton((ButtonComponent.ButtonViewModel) obj);
        return Unit.INSTANCE;
    }
}
