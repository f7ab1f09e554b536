/*
 * Rx mapping function that takes the GE product container out of a WFResponse holding a
 * GraphQLResponse. A wrong type throws ClassCastException, and a null response or null data throws
 * NullPointerException.
 */
package addtocart;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

public final class ExtractGeProductContainer implements io.reactivex.functions.Function<Object, com.eldaza.models.responses.WFGEProductServicesResponse> {

    public static final ExtractGeProductContainer instance = new ExtractGeProductContainer();

    @Override
    public final com.eldaza.models.responses.WFGEProductServicesResponse apply(final Object o) {
        WFResponse container = (WFResponse) o;
        return ((GraphQLResponse) container.response).data.geProductContainer;
    }
}
