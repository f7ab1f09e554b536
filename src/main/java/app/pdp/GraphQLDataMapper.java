/*
 * Unwraps the data payload of a GraphQL response through one shared instance. A null response
 * fails the Kotlin parameter check, while null data is returned as null.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class GraphQLDataMapper implements Function<GraphQLResponse, GraphQLResponseData> {
  public static final GraphQLDataMapper INSTANCE = new GraphQLDataMapper();

  @Override
  public final GraphQLResponseData apply(GraphQLResponse response) {
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    return response.data;
  }
}
