/*
 * Tests whether a GraphQL-backed WFResponse carries product option categories. It walks from data
 * to product to optionConnection to the categories list, and passes only when each step yields a
 * non-null value.
 */
package app.collections;

import com.eldaza.models.responses.OptionConnection;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.ArrayList;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasOptionsPredicate
implements Predicate {
    public static final HasOptionsPredicate INSTANCE = new HasOptionsPredicate();

    @Override
    public final boolean test(Object object) {
        WFResponse response = (WFResponse) object;
        CollectionsRepository.Companion companion = CollectionsRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The payload must be a GraphQLResponse, because the cast throws ClassCastException for
        // any other type. The method then cannot simply report false for such a payload.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        ArrayList<WFProductOptionCategory> categories = null;
        if (data != null) {
            GraphQLProductResponse product = data.product;
            if (product != null) {
                OptionConnection optionConnection = product.optionConnection;
                if (optionConnection != null) {
                    categories = optionConnection.getProductOptionCategories();
                }
            }
        }
        // Presence is what counts here, not content. An empty category list passes, and only a
        // null anywhere along the chain gives false.
        return categories != null;
    }
}
