/*
 * Rx consumer that forwards each emitted list, unchanged, to a captured Kotlin one-argument
 * callback. It bridges an Rx subscription to a function-style listener.
 */
package app.category.data;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ListCallbackConsumer implements Consumer<List> {
    public final Function1 $callback;

    public ListCallbackConsumer(Function1 callback) {
        this.$callback = callback;
    }

    @Override
    public final void accept(List it) {
        Function1 callback = this.$callback;
        callback.invoke(it);
    }
}
