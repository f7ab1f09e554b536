package app.cart.basket;

import l2.b.d0.f;
import m.v.b.l;
import m.v.c.j;

/**
 * Adapts a boolean stream callback so that it receives the inverted value.
 */
public final class CallbackNegatingConsumer implements f {
    public final l callback;

    public CallbackNegatingConsumer(l callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        l function = this.callback;
        Boolean bool = (Boolean) o;
        j.e(function, "$callback");
        // The callback receives the negation of each value, so a null value fails on unboxing.
        function.invoke(Boolean.valueOf(!bool.booleanValue()));
    }
}
