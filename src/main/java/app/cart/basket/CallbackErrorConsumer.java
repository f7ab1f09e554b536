/*
 * RxJava error consumer that ignores the Throwable it receives and always calls the stored
 * callback with true.
 */
package app.cart.basket;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackErrorConsumer implements Consumer {
    public final Function1 callback;

    public CallbackErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        Function1 function = this.callback;
        // A value that is not a Throwable fails this cast.
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(function, "$callback");
        function.invoke(Boolean.TRUE);
    }
}
