/*
 * Tests whether the wrapped product offers an option id. It returns true when findOptionById finds
 * one and serves as the default-option filter.
 */
package app.checkout.request;

import com.eldaza.models.responses.WFProduct;

import kotlin.jvm.functions.Function1;

public final class ProductExistsPredicate implements Function1 {
    public final WFProduct product;

    public ProductExistsPredicate(WFProduct wFProduct) {
        this.product = wFProduct;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Long, so any other type throws ClassCastException.
        return this.product.findOptionById((Long) obj) != null;
    }
}
