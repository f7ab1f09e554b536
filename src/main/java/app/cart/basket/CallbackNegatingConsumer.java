/*
 * RxJava consumer that passes the inverse of each Boolean it receives to the stored callback, so
 * true becomes false and false becomes true.
 */
package app.cart.basket;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackNegatingConsumer implements Consumer {
    public final Function1 callback;

    public CallbackNegatingConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        Function1 function = this.callback;
        Boolean bool = (Boolean) o;
        Intrinsics.checkNotNullParameter(function, "$callback");
        // A null value throws when unboxed.
        function.invoke(Boolean.valueOf(!bool.booleanValue()));
    }
}
