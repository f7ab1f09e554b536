/*
 * Stateless mapping step that extracts the product price list from a WFResponse carrying a GraphQL
 * body. It follows body, data and product, and returns the product's prices as soon as the product
 * is present. If the body, data or product is null, it returns null.
 */
package app.pdp;

import com.eldaza.models.responses.ProductPrices;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Function;

public final class ProductPricesMapper implements Function {
    public static final ProductPricesMapper INSTANCE = new ProductPricesMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        List<ProductPrices> list;
        PdpRepository.Companion companion = PdpRepository.Companion;
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        if (graphQLResponse != null) {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData != null) {
                GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
                if (graphQLProductResponse != null) {
                    list = graphQLProductResponse.prices;
                    return list;
                }
            }
        }
        // Reached when the body, data or product is null. For example, a response whose data holds
        // no product returns null here, not an empty list.
        list = null;
        return list;
    }
}
