/*
 * A reactive mapping step that turns a WFResponse wrapping a GraphQL payload into the product's
 * option categories.
 */
package app.collections;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unwraps the product's option connection from a GraphQL response.
 */
public final class OptionConnectionMapper implements Function {

    /**
     * Shared single instance. apply keeps no state, so one object can serve every call.
     */
    public static final OptionConnectionMapper INSTANCE = new OptionConnectionMapper();

    @Override
    public final Object apply(Object obj) {
        // The input must be a WFResponse whose response field holds a GraphQLResponse. Any other
        // type fails with a ClassCastException.
        WFResponse it = (WFResponse) obj;
        CollectionsRepository.Companion companion = CollectionsRepository.Companion;
        Intrinsics.checkNotNullParameter(it, "response");
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) it.response).data;
        // A missing data section throws here. The product and optionConnection fields are then
        // dereferenced directly.
        Intrinsics.checkNotNull(graphQLResponseData);
        return graphQLResponseData.product.optionConnection.getProductOptionCategories();
    }
}
