package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import l2.b.d0.n;

public final class GraphQLDataExtractor implements n<WFResponse<GraphQLResponse>, Object> {
    public static final GraphQLDataExtractor INSTANCE = new GraphQLDataExtractor();

    @Override
    public Object apply(WFResponse<GraphQLResponse> response) {
        return response.response.data;
    }
}
