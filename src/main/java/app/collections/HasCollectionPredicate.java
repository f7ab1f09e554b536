/*
 * Tests whether a GraphQL-backed WFResponse carries a collection item list. It walks from data to
 * product to collection to items, and the test passes only when that whole chain is present.
 */
package app.collections;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasCollectionPredicate
implements Predicate {
    public static final HasCollectionPredicate INSTANCE = new HasCollectionPredicate();

    @Override
    public final boolean test(Object object) {
        WFResponse response = (WFResponse) object;
        CollectionsRepository.Companion companion = CollectionsRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The payload is cast to GraphQLResponse. A response holding any other payload type throws
        // ClassCastException here instead of returning false.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        List<GraphQLProductResponse> items = null;
        if (data != null) {
            GraphQLProductResponse product = data.product;
            if (product != null) {
                CrossSell collection = product.collection;
                if (collection != null) {
                    items = collection.getItems();
                }
            }
        }
        // An empty items list still passes. Only a null link somewhere in the chain, or a null
        // list, gives false.
        return items != null;
    }
}
