/*
 * Predicate that passes an inventory delivery wrapper only when the wrapper and its inner response
 * are both present.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ProductInventoryDeliveryFilter implements Predicate<WFResponse<WFProductInventoryDelivery>> {
    public static final ProductInventoryDeliveryFilter INSTANCE = new ProductInventoryDeliveryFilter();

    @Override
    public final boolean test(WFResponse<WFProductInventoryDelivery> response) {
        // A null wrapper maps to null before the comparison, so it returns false without throwing.
        return (response == null ? null : response.response) != null;
    }
}
