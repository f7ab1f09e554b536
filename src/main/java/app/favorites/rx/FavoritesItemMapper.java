package app.favorites.rx;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

public final class FavoritesItemMapper implements l2.b.d0.n {
    public static final FavoritesItemMapper INSTANCE = new FavoritesItemMapper();

    @Override // l2.b.d0.n
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        m.v.c.j.e(wFResponse, "response");
        // A null response maps to null; a response of another type throws ClassCastException.
        return (WFFavoritesItem) wFResponse.response;
    }
}
