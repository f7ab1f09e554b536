/*
 * Passes a WFResponse only when response, payload, data, product and quantityPrice are all
 * non-null, and returns false at the first null. QuantityPriceMapper reads the same chain without
 * checks, so filtering with this first avoids its NullPointerException.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class ProductQuantityPricePredicate implements Predicate {
    public static final ProductQuantityPricePredicate INSTANCE = new ProductQuantityPricePredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse response = (WFResponse) o;
        if (response == null || response.response == null) {
            return false;
        }
        // A payload that is not a GraphQLResponse throws ClassCastException here instead of
        // returning false.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        if (data == null) {
            return false;
        }
        GraphQLProductResponse product = data.product;
        return product != null && product.quantityPrice != null;
    }
}
