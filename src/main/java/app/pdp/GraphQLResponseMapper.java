/*
 * Casts a response's inner payload to a GraphQLResponse through one shared instance, with no
 * further unwrapping.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GraphQLResponseMapper implements Function<WFResponse, GraphQLResponse> {
  public static final GraphQLResponseMapper INSTANCE = new GraphQLResponseMapper();

  @Override
  public final GraphQLResponse apply(WFResponse response) {
    Intrinsics.checkNotNullParameter(response, "response");
    // A null payload is returned as null, and a payload of any other type fails this cast.
    GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
    return graphQLResponse;
  }
}
