/*
 * An RxJava mapping step that reads clearance.browse from a GraphQL response. Unlike
 * BrowseAvailabilityPredicate, it checks only data.
 */
package app.openbox;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.Objects;

public final class BrowseExtractor implements io.reactivex.functions.Function {
    public static final BrowseExtractor INSTANCE = new BrowseExtractor();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object o1) {
        WFResponse response = (WFResponse) o1;
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        // A null data throws NullPointerException here. A null response body or a null clearance
        // also throws, on the field reads around this line.
        Objects.requireNonNull(data);
        return data.clearance.browse;
    }
}
