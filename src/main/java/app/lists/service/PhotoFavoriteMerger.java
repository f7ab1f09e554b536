/*
 * Merges a lists GraphQL response with a caller's product and photo lists and returns a kotlin
 * Pair of updated products and photos. Products go through
 * ListsResponseParser.getFavoriteProducts. Each caller photo whose id appears in the response's
 * photo items gets its favorited flag set from whether that item has any matches. Photos the
 * response does not mention keep their flag, and response items with no matching caller photo are
 * skipped.
 */
package app.lists.service;

import listservice.model.PhotoFavorite;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.sflists.FavoritePhotoItem;
import com.eldaza.models.responses.sflists.Items;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFavoriteMerger implements io.reactivex.functions.Function {

    /**
     * Both lists are captured at construction and reused on every apply; the PhotoFavorite objects
     * inside photos are changed in place.
     */
    public final List products;
    public final List photos;

    public PhotoFavoriteMerger(List products, List photos) {
        this.products = products;
        this.photos = photos;
    }

    @Override
    public final Object apply(Object o) {
        kotlin.Pair productsAndPhotos;

        List products = this.products;
        Iterable favoritePhotos = this.photos;
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(products, "$products");
        Intrinsics.checkNotNullParameter(favoritePhotos, "$photos");
        Intrinsics.checkNotNullParameter(response, "response");
        ListsResponseParser listsResponseParser = ListsResponseParser.INSTANCE;
        Objects.requireNonNull(listsResponseParser);
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(favoritePhotos, "photos");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        Items responseItems = data == null ? null : data.getItems();
        // With no data or no items, both inputs come back unchanged and getFavoriteProducts is never
        // called.
        if (responseItems == null) {
            productsAndPhotos = new kotlin.Pair<>(products, favoritePhotos);
        } else {
            List products2 = listsResponseParser.getFavoriteProducts(response, products);
            // Keyed by photo id with insertion order kept, so the output follows the caller's
            // photo order. If two photos share an id, the later one replaces the earlier but takes
            // the first one's position.
            LinkedHashMap hashMap = new LinkedHashMap();
            Iterator<?> it = favoritePhotos.iterator();

            while (it.hasNext()) {
                Object next = it.next();
                PhotoFavorite photo = (PhotoFavorite) next;
                hashMap.put(photo.getPhotoId(), photo);
            }

            Iterator<?> it2 = responseItems.getPhotoItems().iterator();

            while (it2.hasNext()) {
                Object next = it2.next();
                FavoritePhotoItem photoResponse = (FavoritePhotoItem) next;

                long photoId = photoResponse.getPhotoId();
                // A non-empty matches list counts as favorited and an empty one clears the flag.
                // Example: two matches set true, zero matches set false.
                boolean isFavorited = !photoResponse.getMatches().isEmpty();

                PhotoFavorite photo = (PhotoFavorite) hashMap.get(photoId);
                if (photo == null) {
                    continue;
                }

                // Changes the caller's PhotoFavorite object. The put stores that same object under
                // the same key, so the map's order and size stay as they were.
                photo.setPhotoFavorited(isFavorited);
                hashMap.put(photoId, photo);
            }

            Collection photos = hashMap.values();
            // A new ArrayList built from the map values, so the returned list is not the caller's
            // list, though its elements are the same objects.
            productsAndPhotos = new kotlin.Pair<>(products2, new ArrayList(photos));
        }
        return productsAndPhotos;
    }
}
