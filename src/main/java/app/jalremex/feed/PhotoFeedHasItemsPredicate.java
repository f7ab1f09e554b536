/*
 * Stream predicate that passes a feed WFResponse only when it carries at least one photo. It walks
 * response, data, jalreMex, photos connection and photos, checking each for null, and shares one
 * stateless INSTANCE.
 */
package app.jalremex.feed;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.JalreMex;

import io.reactivex.functions.Predicate;

import java.util.Collection;

public final class PhotoFeedHasItemsPredicate implements Predicate {

    public static final PhotoFeedHasItemsPredicate INSTANCE = new PhotoFeedHasItemsPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        // Starts false, so any null link, for example data present but jalreMex null, ends in
        // false instead of an exception.
        boolean hasItems = false;
        if (graphQLResponse != null) {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData != null) {
                JalreMex jalreMex = graphQLResponseData.jalreMex;
                if (jalreMex != null) {
                    JalreMex.PhotosConnection photosConnection = jalreMex.getPhotosConnection();
                    if (photosConnection != null) {
                        Collection photos = photosConnection.getPhotos();
                        if (photos != null) {
                            // A photos collection that is present but empty also gives false; only
                            // a non-empty one gives true.
                            hasItems = !photos.isEmpty();
                        }
                    }
                }
            }
        }
        return hasItems;
    }
}
