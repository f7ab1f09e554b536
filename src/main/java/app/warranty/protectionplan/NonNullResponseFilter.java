/*
 * RxJava predicate that passes a wrapped GraphQL response only when its inner response is present,
 * shared through a single stateless INSTANCE.
 */
package app.warranty.protectionplan;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Predicate;

public final class NonNullResponseFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final NonNullResponseFilter INSTANCE = new NonNullResponseFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> wFResponse) {
        return wFResponse.response != null;
    }
}
