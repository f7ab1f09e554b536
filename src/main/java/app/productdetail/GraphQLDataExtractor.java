/*
 * Stateless RxJava mapping function that unwraps a WFResponse, casts its payload to
 * GraphQLResponse and returns only its data part, dropping the rest of the response.
 */
package app.productdetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class GraphQLDataExtractor implements Function {

    public static final GraphQLDataExtractor INSTANCE = new GraphQLDataExtractor();

    @Override
    public Object apply(Object responseWrapper) {
        GraphQLResponse response = (GraphQLResponse) ((WFResponse) responseWrapper).response;
        return response.data;
    }
}
