/*
 * Maps a wrapped GraphQL product response to a cross-sell group tagged as compatible items. It
 * reads the product's collection and copies its items into the group only when there are some.
 */
package app.pdp;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Function;

import app.cart.model.CrossSellGroup;
import app.cart.model.RecommendationType;

public final class CompatibleItemsMapper implements Function {
    public static final CompatibleItemsMapper INSTANCE = new CompatibleItemsMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        // The payload is cast to GraphQLResponse, and then data and product are each checked for
        // null before the collection is read.
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) wFResponse.response).data;
        CrossSell collection = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                collection = graphQLProductResponse.collection;
            }
        }
        CrossSellGroup crossSellGroup = new CrossSellGroup(collection);
        crossSellGroup.setType(RecommendationType.COMPATIBLE_ITEMS);
        List<GraphQLProductResponse> items = collection.getItems();
        // A null or empty item list leaves the group's items unset rather than setting an empty
        // list.
        if (items != null && !items.isEmpty()) {
            crossSellGroup.setItems(items);
        }
        return crossSellGroup;
    }
}
