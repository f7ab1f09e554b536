/*
 * Pulls the quantity price out of a GraphQL product response by walking from data to product, and
 * returns null if either level or the price itself is missing.
 */
package app.pricing.calc;

import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityPriceMapper implements Function {
    public static final QuantityPriceMapper instance = new QuantityPriceMapper();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        PdpPriceCalculatorImpl.Companion companion = PdpPriceCalculatorImpl.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The payload is cast to GraphQLResponse, so a payload of any other type throws
        // ClassCastException.
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        ProductPrice productPrice = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                productPrice = graphQLProductResponse.quantityPrice;
            }
        }
        // Unlike the list mappers, nothing here substitutes a default, so a missing price reaches
        // the caller as null. If this is used as an RxJava 2 map function, that null is signalled
        // as an error.
        return productPrice;
    }
}
