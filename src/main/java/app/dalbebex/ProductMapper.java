package app.dalbebex;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import m.v.c.j;

public final class ProductMapper implements l2.b.d0.n {
    public static final ProductMapper INSTANCE = new ProductMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        j.e(wFResponse, "response");
        // Throws ClassCastException if response is not a GraphQLResponse.
        GraphQLResponseData dataList = ((GraphQLResponse) wFResponse.response).data;
        // Returns null when data is missing, and data.product may itself be null.
        return dataList == null ? null : dataList.product;
    }
}
