package app.errors2;

/**
 * Error consumer that takes the throwable and does nothing further with it.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    @Override
    public final void accept(Object error) {
        // A non-Throwable argument fails here with a ClassCastException.
        Throwable throwable = (Throwable) error;
    }
}
