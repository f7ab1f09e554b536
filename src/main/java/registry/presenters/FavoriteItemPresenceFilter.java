/*
 * RxJava predicate, shared through INSTANCE, that lets through only responses carrying a favorites
 * item.
 */
package registry.presenters;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class FavoriteItemPresenceFilter implements Predicate<WFResponse<WFFavoritesItem>> {
    public static final FavoriteItemPresenceFilter INSTANCE = new FavoriteItemPresenceFilter();

    @Override
    public final boolean test(WFResponse<WFFavoritesItem> response) {
        // Gives false both for a null response and for a response whose payload is null, so
        // neither reaches later steps.
        return (response == null ? null : response.response) != null;
    }
}
