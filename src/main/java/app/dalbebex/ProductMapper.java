/*
 * Pulls the product out of a GraphQL response wrapper as an RxJava mapping function, returning
 * null when the response has no data.
 */
package app.dalbebex;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import kotlin.jvm.internal.Intrinsics;

public final class ProductMapper implements io.reactivex.functions.Function {
    public static final ProductMapper INSTANCE = new ProductMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        Intrinsics.checkNotNullParameter(wFResponse, "response");
        // The cast fails with a ClassCastException if the wrapped response is not a
        // GraphQLResponse.
        GraphQLResponseData dataList = ((GraphQLResponse) wFResponse.response).data;
        return dataList == null ? null : dataList.product;
    }
}
