/*
 * Maps a GraphQL response to the favoriteBoardsItems of its data. The result is null when the
 * response carries no data. One shared stateless INSTANCE serves every call.
 */
package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteBoardsItemsMapper implements Function {
   public static final FavoriteBoardsItemsMapper INSTANCE = new FavoriteBoardsItemsMapper();

   @Override
   public final Object apply(Object o) {
      WFResponse response = (WFResponse) o;
      PhotoDetailRepository.Companion companion = PhotoDetailRepository.Companion;
      Intrinsics.checkNotNullParameter(response, "response");
      // The payload is cast to GraphQLResponse before data is read. A payload of any other type
      // throws ClassCastException.
      GraphQLResponseData data = ((GraphQLResponse) response.response).data;
      return data == null ? null : data.favoriteBoardsItems;
   }
}
