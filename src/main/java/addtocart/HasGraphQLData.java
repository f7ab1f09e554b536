/*
 * Rx predicate that passes only a non-null WFResponse whose response and GraphQL data are both
 * non-null. These are the conditions ExtractGeProductContainer depends on.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

public final class HasGraphQLData implements io.reactivex.functions.Predicate<Object> {
    public static final HasGraphQLData instance = new HasGraphQLData();

    @Override
    public final boolean test(final Object o) {
        WFResponse container = (WFResponse) o;
        return container != null
                && container.response != null
                && ((GraphQLResponse) container.response).data != null;
    }
}
