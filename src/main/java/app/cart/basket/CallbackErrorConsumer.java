package app.cart.basket;

import l2.b.d0.f;
import m.v.b.l;
import m.v.c.j;

/**
 * Adapts a boolean callback into an error handler.
 */
public final class CallbackErrorConsumer implements f {
    public final l callback;

    public CallbackErrorConsumer(l callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        l function = this.callback;
        Throwable th = (Throwable) o;
        j.e(function, "$callback");
        // The throwable is ignored, and every error reaches the callback as true.
        function.invoke(Boolean.TRUE);
    }
}
