/*
 * Maps a GraphQL response to a cross-sell group built from the product's shop-the-collection
 * items, and returns null when the data, product or those items are missing.
 */
package app.pdp;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import app.cart.model.CrossSellGroup;

public final class ShopTheCollectionMapper implements Function {
    public static final ShopTheCollectionMapper INSTANCE = new ShopTheCollectionMapper();

    @Override
    public final Object apply(Object obj) {
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        GraphQLResponseData graphQLResponseData = graphQLResponse.data;
        // Unlike the compatible items mapper, this sets no recommendation type or item list on the
        // group, only what the CrossSell constructor provides. In an RxJava 2 map, a null result
        // ends the stream with an error.
        CrossSellGroup crossSellGroup = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                CrossSell crossSell = graphQLProductResponse.shopTheCollectionItems;
                if (crossSell != null) {
                    crossSellGroup = new CrossSellGroup(crossSell);
                }
            }
        }
        return crossSellGroup;
    }
}
