package app.favorites.rx;

import com.eldaza.models.responses.WFResponse;

public final class ResponseSuccessConsumer implements l2.b.d0.f {
    public final m.v.b.l onSuccess;

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l callback = this.onSuccess;
        // A null event throws NullPointerException here; only the inner response value reaches the
        // callback.
        Object obj2 = ((WFResponse) obj).response;
        m.v.c.j.d(obj2, "response.response");
        callback.invoke(obj2);
    }

    public ResponseSuccessConsumer(m.v.b.l callback) {
        this.onSuccess = callback;
    }
}
