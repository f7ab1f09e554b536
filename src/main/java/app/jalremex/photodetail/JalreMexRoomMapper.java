package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.JalreMex;

import jalremex.photo.detail.model.JalreMexPhotoModel;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps data.jalreMex.room of a GraphQL response in a new JalreMexPhotoModel on every call.
 */
public final class JalreMexRoomMapper implements Function {
   public static final JalreMexRoomMapper INSTANCE = new JalreMexRoomMapper();

   @Override
   public final Object apply(Object o) {
      WFResponse response = (WFResponse) o;
      Intrinsics.checkNotNullParameter(response, "response");
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      // Stays null if the response, data or jalreMex is missing. The call below runs before the
      // model is built.
      JalreMex.JalreMexRoom room = null;
      if (graphQLResponse != null) {
         GraphQLResponseData data = graphQLResponse.data;
         if (data != null) {
            JalreMex jalreMex = data.jalreMex;
            if (jalreMex != null) {
               room = jalreMex.getRoom();
            }
         }
      }
      Intrinsics.checkNotNull(room);
      return new JalreMexPhotoModel(room);
   }
}
