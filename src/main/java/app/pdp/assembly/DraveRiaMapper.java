package app.pdp.assembly;

import com.eldaza.models.responses.WFAssembly;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import l2.b.d0.n;

import m.q.q;
import m.v.c.j;

public final class DraveRiaMapper implements n {
    public static final DraveRiaMapper instance = new DraveRiaMapper();

    /**
     * A missing data, product or draveRia field yields q.a instead of null. The payload is
     * cast to GraphQLResponse, so any other payload type throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        j.e(response, "response");
        GraphQLResponseData graphQLResponseData = ((GraphQLResponse) response.response).data;
        List<WFAssembly> list = null;
        if (graphQLResponseData != null) {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            if (graphQLProductResponse != null) {
                list = graphQLProductResponse.draveRia;
            }
        }
        return list == null ? q.a : list;
    }
}
