/*
 * Turns a response wrapper around a GraphQL response into a CrossSellGroup of frequently bought
 * together items. The group is built from the product's collection and tagged with that
 * recommendation type.
 */
package app.pdp;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.cart.model.CrossSellGroup;
import app.cart.model.RecommendationType;

import java.util.List;

import io.reactivex.functions.Function;

public final class FrequentlyBoughtTogetherMapper implements Function {
    public static final FrequentlyBoughtTogetherMapper instance = new FrequentlyBoughtTogetherMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        CrossSell collection = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                collection = graphQLProductResponse.collection;
            }
        }
        // The type is set on every group built here, so this group can be told apart from other
        // CrossSellGroup kinds made from the same class.
        CrossSellGroup crossSellGroup = new CrossSellGroup(collection);
        crossSellGroup.setType(RecommendationType.FREQUENTLY_BOUGHT_TOGETHER);
        List<GraphQLProductResponse> items = collection.getItems();
        // Items are copied in only when the list has at least one entry. A null or empty list
        // leaves the group with whatever items its constructor took from the collection.
        if (items != null && items.size() > 0) {
            crossSellGroup.setItems(items);
        }
        return crossSellGroup;
    }
}
