/*
 * Rx function that pulls the CrossSell field out of a WFResponse wrapping a GraphQL product
 * response, returning null when any level is absent.
 */
package d.a.z.tb.ui;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;

/**
 * Pulls the shop-the-collection items out of a product GraphQL response.
 */
public final class CrossSellExtractor implements Function {
    public static final CrossSellExtractor INSTANCE = new CrossSellExtractor();

    @Override
    public final Object apply(Object input) {
        // An input that is not a WFResponse, or one whose payload is some other non-null type,
        // throws ClassCastException.
        WFResponse response = (WFResponse) input;
        GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
        // Stays null unless the response, its data and its product are all present, so callers
        // must accept a null result.
        CrossSell sell = null;
        if (graphQLResponse != null) {
            GraphQLResponseData data = graphQLResponse.data;
            if (data != null) {
                GraphQLProductResponse product = data.product;
                if (product != null) {
                    sell = product.shopTheCollectionItems;
                }
            }
        }
        return sell;
    }
}
