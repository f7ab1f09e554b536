package app.featuretoggles;

import l2.b.d0.Consumer;

/**
 * Stateless shared instance. A value that is not a Throwable fails the cast.
 */
public final class IgnoreErrorConsumer implements Consumer {
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    @Override
    public final void accept(Object obj) {
        // the error is ignored
        Throwable error = (Throwable) obj;
    }
}
