package app.displaypdf;

import m.v.b.l;
import m.v.c.j;

/**
 * Passes each emitted file name to the success callback. A non-String value fails the cast.
 */
public final class SuccessConsumer implements l2.b.d0.f {

    public final l success;

    public SuccessConsumer(l success) {
        this.success = success;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        l callback = this.success;
        String str = (String) obj;
        j.e(callback, "$success");
        j.d(str, "filename");
        callback.invoke(str);
    }
}
