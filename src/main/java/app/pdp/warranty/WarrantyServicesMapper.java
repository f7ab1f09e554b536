package app.pdp.warranty;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WarrantyServicesMapper implements Function {
    public static final WarrantyServicesMapper instance = new WarrantyServicesMapper();

    /**
     * A missing data, product or warrantyServices field yields an empty list instead of null. The payload is
     * cast to GraphQLResponse, so any other payload type throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        List<WFWarranty> list = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                list = graphQLProductResponse.warrantyServices;
            }
        }
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
