package app.favorites.rx;

import com.eldaza.models.responses.WFFavoritesItem;

public final class FavoritesSuccessConsumer implements l2.b.d0.f {
    public final m.v.b.l onSuccess;

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l callback = this.onSuccess;
        // Any value other than a WFFavoritesItem throws ClassCastException here, before the
        // callback runs.
        WFFavoritesItem item = (WFFavoritesItem) obj;
        m.v.c.j.d(item, "response");
        callback.invoke(item);
    }

    public FavoritesSuccessConsumer(m.v.b.l callback) {
        this.onSuccess = callback;
    }
}
