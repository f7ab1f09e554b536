/*
 * Extracts a WFResponse payload as a WFFavoritesItem; a payload of another type fails the cast
 * with ClassCastException, and a null WFResponse throws NullPointerException.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class FavoritesItemMapper implements Function {
    public static final FavoritesItemMapper INSTANCE = new FavoritesItemMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        return (WFFavoritesItem) response.response;
    }
}
