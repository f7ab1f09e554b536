package app.payment.usecase;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Forwards an error to the error block.
 */
public final class ErrorForwarder implements Consumer<Throwable> {
    public final Function1 onError;

    /**
     * Initializes the error consumer.
     *
     * @param onError The error block.
     */
    public ErrorForwarder(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public void accept(Throwable it) {

        // The throwable is passed through unchanged and is not logged, unlike in
        // SessionKeyErrorConsumer.
        onError.invoke(it);
    }
}
