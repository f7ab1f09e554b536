/*
 * Wraps a ProductOverviewDomainModel as a no-argument Kotlin function for the add-to-cart button;
 * each call runs triggerAddToCart and returns Unit.
 */
package app.product.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Implements action to add to cart button. */
public final class AddToCartAction implements Function0 {
    public final ProductOverviewDomainModel domainModel;

    public AddToCartAction(ProductOverviewDomainModel domainModel) {
        this.domainModel = domainModel;
    }

    @Override
    public final Object invoke() {
        domainModel.triggerAddToCart();
        return Unit.INSTANCE;
    }
}
