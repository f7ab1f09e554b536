/*
 * Shared error handler that swallows every throwable, so a subscription can supply an onError
 * consumer that neither logs nor rethrows.
 */
package app.navigation;

import io.reactivex.functions.Consumer;

public final class IgnoringErrorConsumer implements Consumer<Throwable> {
    public static final IgnoringErrorConsumer INSTANCE = new IgnoringErrorConsumer();

    public IgnoringErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        // Errors are deliberately ignored.
    }
}
