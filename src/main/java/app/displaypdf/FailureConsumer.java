package app.displaypdf;

import m.v.b.l;
import m.v.c.j;

/**
 * Forwards each received Throwable to the failure callback. A non-Throwable value fails the cast.
 */
public final class FailureConsumer implements l2.b.d0.f {

    public final l failure;

    public FailureConsumer(l failure) {
        this.failure = failure;
    }

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        l callback = this.failure;
        Throwable th = (Throwable) obj;
        j.e(callback, "$failure");
        j.d(th, "throwable");
        callback.invoke(th);
    }
}
