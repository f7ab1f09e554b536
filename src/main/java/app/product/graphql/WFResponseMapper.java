/*
 * Unwraps a WFResponse into the GraphQLResponse it carries, which is the input type
 * GraphQLProductMapper expects.
 */
package app.product.graphql;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

public final class WFResponseMapper implements io.reactivex.functions.Function {
    public static final WFResponseMapper INSTANCE = new WFResponseMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        // The inner response must actually be a GraphQLResponse, or this cast throws.
        return (GraphQLResponse) wFResponse.response;
    }
}
