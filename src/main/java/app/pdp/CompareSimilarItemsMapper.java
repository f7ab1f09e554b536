/*
 * Maps a GraphQL product response to the compare-similar-items group by wrapping the product's
 * compareSimilarItems in a CrossSellGroup.
 */
package app.pdp;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.cart.model.CrossSellGroup;

import io.reactivex.functions.Function;

public final class CompareSimilarItemsMapper implements Function {
    public static final CompareSimilarItemsMapper instance = new CompareSimilarItemsMapper();

    @Override
    public final Object apply(Object obj) {
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        GraphQLResponseData graphQLResponseData = graphQLResponse.data;
        // Stays null unless data, product and compareSimilarItems are all present. For example, a
        // response whose product lacks compareSimilarItems maps to null, not to an empty group.
        CrossSellGroup crossSellGroup = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                CrossSell crossSell = graphQLProductResponse.compareSimilarItems;
                if (crossSell != null) {
                    crossSellGroup = new CrossSellGroup(crossSell);
                }
            }
        }
        return crossSellGroup;
    }
}
