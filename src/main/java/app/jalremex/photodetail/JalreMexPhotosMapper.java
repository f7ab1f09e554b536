package app.jalremex.photodetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.JalreMex;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extracts the photo list from data.jalreMex.photosConnection of a GraphQL response; a shared,
 * stateless INSTANCE.
 */
public final class JalreMexPhotosMapper implements Function {
   public static final JalreMexPhotosMapper INSTANCE = new JalreMexPhotosMapper();

   @Override
   public final Object apply(Object o) {
      WFResponse response = (WFResponse) o;
      PhotoDetailRepository.Companion companion = PhotoDetailRepository.Companion;
      Intrinsics.checkNotNullParameter(response, "response");
      GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
      // Stays null if any link of the chain (response, data, jalreMex, connection) is missing.
      // It is passed to the call below before being returned.
      List<JalreMex.JalreMexPhoto> photos = null;
      if (graphQLResponse != null) {
         GraphQLResponseData data = graphQLResponse.data;
         if (data != null) {
            JalreMex jalreMex = data.jalreMex;
            if (jalreMex != null) {
               JalreMex.PhotosConnection connection = jalreMex.getPhotosConnection();
               if (connection != null) {
                  photos = connection.getPhotos();
               }
            }
         }
      }
      Intrinsics.checkNotNull(photos);
      return photos;
   }
}
