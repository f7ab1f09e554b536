package app.registry.manage;

import com.eldaza.models.responses.WFFavoritesItem;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;
import m.v.c.j;

public final class FavoritesItemUnwrapper implements n {
    public static final FavoritesItemUnwrapper INSTANCE = new FavoritesItemUnwrapper();

    /**
     * A null body comes back as null; a body of any other type throws ClassCastException.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        j.e(response, "response");
        return (WFFavoritesItem) response.response;
    }
}
