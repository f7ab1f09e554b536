/*
 * Error consumer that discards each error it receives; one shared instance is exposed as instance.
 */
package app.featuretoggles;

import io.reactivex.functions.Consumer;

public final class IgnoreErrorConsumer implements Consumer<Throwable> {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Throwable obj) {
        // the error is ignored
        Throwable error = (Throwable) obj;
    }
}
