/*
 * Predicate that keeps a WFResponse only when its GraphQL body holds a non-null product.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasProductFilter implements Predicate {
    public static final HasProductFilter INSTANCE = new HasProductFilter();

    @Override
    public final boolean test(Object value) {
        GraphQLResponseData data;
        WFResponse response = (WFResponse) value;
        PdpRepository.Companion pdpCompanion = PdpRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponse body = (GraphQLResponse) response.response;
        // data is assigned inside the condition and read only when body is non-null. The result is
        // true only when body, data and product are all present.
        return ((body == null || (data = body.data) == null) ? null : data.product) != null;
    }
}
