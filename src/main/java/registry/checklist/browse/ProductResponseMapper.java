package registry.checklist.browse;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * A singleton Function implementation that will unwrap WFResponse and map it to GraphQLProductResponse
 * for use inside of the GraphQL request chain. Null check the response inside for safety.
 */
public final class ProductResponseMapper implements Function {
    public static final ProductResponseMapper INSTANCE = new ProductResponseMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        // With no inner response, or no data or product below, the result is null, which RxJava 2
        // turns into an error.
        if (graphQLResponse == null) {
            return null;
        }
        GraphQLResponseData graphQLResponseData = graphQLResponse.data;
        GraphQLProductResponse graphQLProductResponse = graphQLResponseData != null ? graphQLResponseData.product : null;
        return graphQLProductResponse;
    }
}
