/*
 * Unwraps a WFResponse to its favorites item as an RxJava map function, shared through the single
 * INSTANCE.
 */
package registry.presenters;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class FavoriteItemExtractor implements Function<WFResponse<WFFavoritesItem>, WFFavoritesItem> {
    public static final FavoriteItemExtractor INSTANCE = new FavoriteItemExtractor();

    @Override
    public final WFFavoritesItem apply(WFResponse<WFFavoritesItem> wfResponse) {
        // Returns the payload as is, null included; RxJava 2's map turns a null result into a
        // stream error.
        return wfResponse.response;
    }
}
