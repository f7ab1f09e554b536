package app.homepage2;

import java.util.List;

import m.v.c.j;

/**
 * Passes each list to the onSuccess callback, which must be non-null.
 */
public final class ListSuccessConsumer implements l2.b.d0.f {
    public final m.v.b.l onSuccess;

    public ListSuccessConsumer(m.v.b.l onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        m.v.b.l callback = this.onSuccess;
        List list = (List) obj;
        j.e(callback, "$onSuccess");
        j.d(list, "it");
        callback.invoke(list);
    }
}
