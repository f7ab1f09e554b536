/*
 * Map step, shared through INSTANCE, that extracts the payload of a WFResponse and casts it to
 * WFFavoritesItem.
 */
package app.favorites.rx;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

public final class FavoritesItemMapper implements io.reactivex.functions.Function {
    public static final FavoritesItemMapper INSTANCE = new FavoritesItemMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "response");
        // A payload of another type throws ClassCastException; a null payload comes back as null.
        return (WFFavoritesItem) wFResponse.response;
    }
}
