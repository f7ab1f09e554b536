package app.lists.service;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

import m.v.c.j;

public final class ProductsFilter implements l2.b.d0.n {

    public final List products;

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * in apply.
     */
    public ProductsFilter(List products) {
        this.products = products;
    }

    @Override
    public final Object apply(Object o) {
        List products = this.products;
        WFResponse response = (WFResponse) o;
        j.e(products, "$products");
        j.e(response, "response");
        // The same captured products list is passed to mergeFavorites on every apply.
        return ListsResponseParser.INSTANCE.mergeFavorites(response, products);
    }
}
