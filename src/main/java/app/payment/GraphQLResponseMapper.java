/*
 * Unwraps a WFResponse in an RxJava map step and returns its response field cast to
 * GraphQLResponse. The shared INSTANCE holds no state.
 */
package app.payment;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import io.reactivex.functions.Function;

public final class GraphQLResponseMapper implements Function {
    public static final GraphQLResponseMapper INSTANCE = new GraphQLResponseMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        return (GraphQLResponse) response.response;
    }
}
