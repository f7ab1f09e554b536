/*
 * Extracts the favorite board items from a response's GraphQL data, through one shared stateless
 * instance.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteBoardsMapper implements Function<WFResponse, Object> {
  public static final FavoriteBoardsMapper INSTANCE = new FavoriteBoardsMapper();

  @Override
  public final Object apply(WFResponse response) {
    Intrinsics.checkNotNullParameter(response, "response");
    // A null inner response and null data both lead to a null result, so callers must accept null;
    // a non-null inner response of another type fails the cast.
    GraphQLResponseData data = response.response == null ? null : ((GraphQLResponse) response.response).data;
    return data == null ? null : data.favoriteBoardsItems;
  }
}
