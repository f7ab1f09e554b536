/*
 * Shared RxJava error consumer that discards every throwable it receives and does nothing with it.
 */
package app.dradavel;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Throwable> {
    public static final NoOpErrorConsumer INSTANCE = new NoOpErrorConsumer();

    @Override
    public final void accept(Throwable th) {
    }
}
