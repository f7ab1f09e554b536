/*
 * Forwards each emitted list unchanged to the onSuccess callback and discards the callback's
 * return value.
 */
package app.homepage2;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SuccessListConsumer implements Consumer<List<?>> {
    public final Function1 onSuccess;

    public SuccessListConsumer(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void accept(List<?> list) {
        Function1 onSuccess = this.onSuccess;
        onSuccess.invoke(list);
    }
}
