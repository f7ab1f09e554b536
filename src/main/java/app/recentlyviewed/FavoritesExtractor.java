/*
 * Pulls the favorite board items list out of the favourites network response by casting through
 * WFResponse and GraphQLResponse.
 */
package app.recentlyviewed;

import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class FavoritesExtractor implements Function<Object, List<FavoritesItemInterface>> {

    /**
     * Stateless, so one shared instance serves every request.
     */
    public static final FavoritesExtractor INSTANCE = new FavoritesExtractor();

    @Override
    public final List<FavoritesItemInterface> apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        List<FavoritesItemInterface> favoriteBoardsItems = ((GraphQLResponse) response.response).data.favoriteBoardsItems;
        // A null list fails here with NullPointerException, which reaches the repository
        // subscriber's error handler and is logged.
        Objects.requireNonNull(favoriteBoardsItems);
        return favoriteBoardsItems;
    }
}
