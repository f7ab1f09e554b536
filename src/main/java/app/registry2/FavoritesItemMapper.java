/*
 * Unwraps the response field of a WFResponse as a WFFavoritesItem. In addItemToList it runs after
 * ResponseNotNullPredicate, so a null response never reaches it there.
 */
package app.registry2;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class FavoritesItemMapper implements Function {
    public static final FavoritesItemMapper instance = new FavoritesItemMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        int i = RegistryPresenter.DEFAULT_INDEX;
        // A response of any other type throws ClassCastException, which the Rx chain routes to its
        // error handler.
        return (WFFavoritesItem) wFResponse.response;
    }
}
