/*
 * Reads quantityPrice from the GraphQL product inside a WFResponse without checks, so a null
 * payload, data or product throws NullPointerException.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class QuantityPriceMapper implements Function {
    public static final QuantityPriceMapper INSTANCE = new QuantityPriceMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        return ((GraphQLResponse) response.response).data.product.quantityPrice;
    }
}
