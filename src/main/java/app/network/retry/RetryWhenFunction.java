/*
 * Retry handler for retryWhen that chains RetryCountPredicate and RetryDelayFunction over one
 * counter, so matching errors are retried after growing delays until the limit is passed.
 */
package app.network.retry;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RetryWhenFunction implements Function<Observable<Throwable>, Observable<Long>> {
    public final Class<?>[] errorTypes;
    public final long baseDelay;
    public final double backoffBase;
    public final int retryLimit;

    public RetryWhenFunction(int retryLimit, Class<?>[] errorTypes, long baseDelay, double backoffBase) {
        this.retryLimit = retryLimit;
        this.errorTypes = errorTypes;
        this.baseDelay = baseDelay;
        this.backoffBase = backoffBase;
    }

    @Override
    public final Observable<Long> apply(Observable<Throwable> errors) {
        // Each apply call gets a fresh counter; with retryLimit 3, three errors raise it to 1, 2
        // and 3 for timed retries, and the fourth makes it 4, which is re-emitted as an error.
        AtomicInteger retryCounter = new AtomicInteger(0);
        return errors.takeWhile(new RetryCountPredicate(retryCounter, retryLimit)).flatMap(new RetryDelayFunction(errorTypes, retryCounter, retryLimit, baseDelay, backoffBase));
    }
}
