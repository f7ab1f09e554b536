/*
 * Unwraps the GraphQL product from a network response wrapper and matches it by sku within its own
 * compare-similar-items list to tag that entry. It then wraps the list container in a
 * PDPFetchCompareSimilarItemsResponse for the RxJava chain.
 */
package d.a.z.va.compare;

import d.a.z.va.compare.model.PDPFetchCompareSimilarItemsResponse;
import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CrossSellMapper implements Function {
    public static final CrossSellMapper INSTANCE = new CrossSellMapper();

    @Override
    public final Object apply(Object response) {
        CrossSell crossSell;
        WFResponse it = (WFResponse) response;
        CompareSimilarItemsInteractor.Companion companion = CompareSimilarItemsInteractor.Companion;
        GraphQLResponse gqlResponse = (GraphQLResponse) it.response;
        GraphQLProductResponse product;
        GraphQLResponseData data;
        // A null response, data or product leaves product null, which skips the search below.
        if (gqlResponse != null && (data = gqlResponse.data) != null) {
            product = data.product;
        } else {
            product = null;
        }
        Iterable items;
        GraphQLProductResponse selectedItem = null;
        // The product itself among the compared items gets the currently selected image
        if (product != null && (crossSell = product.compareSimilarItems) != null
                && (items = crossSell.getItems()) != null) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                GraphQLProductResponse item = (GraphQLProductResponse) iterator.next();
                // Intrinsics.areEqual is null-safe, so two null skus count as equal; the loop
                // stops at the first match.
                if (Intrinsics.areEqual(item.sku, product.sku)) {
                    selectedItem = item;
                    break;
                }
            }
        }
        if (selectedItem != null) {
            // The matched item object is changed in place; nothing happens when no item matched.
            selectedItem.selectedImageId = product.selectedImageId;
        }
        GraphQLResponse gqlResponse2 = (GraphQLResponse) it.response;
        // The response is read again with the same null checks, and any null link gives a wrapper
        // that holds null instead of throwing.
        return new PDPFetchCompareSimilarItemsResponse((gqlResponse2 == null || (data = gqlResponse2.data) == null || (product = data.product) == null) ? null : product.compareSimilarItems);
    }
}
