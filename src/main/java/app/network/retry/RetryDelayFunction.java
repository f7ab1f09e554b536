/*
 * Maps one error either to a retry signal or back to the error itself. It returns a timer when the
 * error is an instance of one of errorTypes and the shared counter is still within retryLimit.
 * Otherwise it returns Observable.error, which ends the retrying. The counter is only read here;
 * RetryCountPredicate advances it before this runs.
 */
package app.network.retry;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class RetryDelayFunction implements Function<Throwable, Observable<Long>> {
    public final Class<?>[] errorTypes;
    public final AtomicInteger retryCounter;
    public final int retryLimit;
    public final long baseDelay;
    public final double backoffBase;

    public RetryDelayFunction(Class<?>[] errorTypes, AtomicInteger retryCounter, int retryLimit, long baseDelay, double backoffBase) {
        this.errorTypes = errorTypes;
        this.retryCounter = retryCounter;
        this.retryLimit = retryLimit;
        this.baseDelay = baseDelay;
        this.backoffBase = backoffBase;
    }

    @Override
    public final Observable<Long> apply(Throwable it) {
        // The delay is backoffBase raised to the counter, plus baseDelay, in seconds and truncated
        // to long; base 2 with baseDelay 1 and counter 3 gives 8 + 1 = 9 seconds, and base 1.5
        // with counter 1 gives 2.
        Class<?>[] types = errorTypes;

        // Null entries in errorTypes are skipped, and an empty array matches nothing, so then
        // every error is passed on as an error.
        boolean modifier = false;
        for (Class<?> aClass : types) {
            if (aClass != null && aClass.isInstance(it)) {
                modifier = true;
                break;
            }
        }

        // Matching errors are retried after an exponentially growing delay, others are passed on.
        return modifier && retryCounter.get() <= retryLimit
                ? Observable.timer((long)(Math.pow(backoffBase, retryCounter.get()) + baseDelay), TimeUnit.SECONDS)
                : Observable.error(it);
    }
}
