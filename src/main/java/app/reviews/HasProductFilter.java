/*
 * Predicate that passes a GraphQL response wrapper when its data carries a product.
 */
package app.reviews;

import pdp.di.FlowUtils;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class HasProductFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final HasProductFilter INSTANCE = new HasProductFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> response) {
        // The inner response must be non-null or this throws; null data maps to null, which
        // FlowUtils.isNotNull then judges.
        GraphQLResponseData data = response.response.data;
        return FlowUtils.isNotNull(data == null ? null : data.product);
    }
}
