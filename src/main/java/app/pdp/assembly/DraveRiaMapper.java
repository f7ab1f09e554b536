package app.pdp.assembly;

import com.eldaza.models.responses.WFAssembly;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DraveRiaMapper implements Function {
    public static final DraveRiaMapper instance = new DraveRiaMapper();

    /**
     * A missing data, product or draveRia field yields an empty list instead of null. The payload is
     * cast to GraphQLResponse, so any other payload type throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        List<WFAssembly> list = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                list = graphQLProductResponse.draveRia;
            }
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
