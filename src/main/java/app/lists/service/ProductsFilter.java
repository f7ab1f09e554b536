/*
 * Filters a caller's product list against a lists GraphQL response through
 * ListsResponseParser.getFavoriteProducts, using the list captured at construction.
 */
package app.lists.service;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsFilter implements io.reactivex.functions.Function {

    /**
     * Held by reference, so changes the caller makes to this list before apply runs are seen by
     * it.
     */
    public final List products;

    public ProductsFilter(List products) {
        this.products = products;
    }

    @Override
    public final Object apply(Object o) {
        List products = this.products;
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(products, "$products");
        Intrinsics.checkNotNullParameter(response, "response");
        // The same captured products list is passed to getFavoriteProducts on every apply.
        return ListsResponseParser.INSTANCE.getFavoriteProducts(response, products);
    }
}
