/*
 * A zero-argument action that asks the stored presenter to add to cart and disable, then returns
 * Kotlin's Unit.
 */
package app.pdp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PdpRefreshAction implements Function0
{
    public final ProductDetailPresenter presenter;
    
    public PdpRefreshAction(final ProductDetailPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public final Object invoke() {
        this.presenter.addToCartAndDisable();
        return Unit.INSTANCE;
    }
}
