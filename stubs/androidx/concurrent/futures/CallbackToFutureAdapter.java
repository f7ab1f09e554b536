package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Stand-in for androidx.concurrent:concurrent-futures' CallbackToFutureAdapter, which the registry
 * does not serve: the members the app calls (getFuture, and the Completer's set, setException and addCancellationListener),
 * backed by Guava's SettableFuture.
 */
public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    /** Hands a completer to the resolver and returns the future it completes. */
    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public interface Resolver<T> {
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        final SettableFuture<T> future = SettableFuture.create();

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.setException(t);
        }

        /** Runs the listener on the executor if the future is cancelled. */
        public void addCancellationListener(Runnable runnable, java.util.concurrent.Executor executor) {
            future.addListener(() -> {
                if (future.isCancelled()) {
                    runnable.run();
                }
            }, executor);
        }
    }
}
