/*
 * Predicate that counts each error it tests and passes while the count before incrementing is at
 * most retryLimit; with a limit of 2 it passes three tests (counts 0, 1 and 2) and fails the
 * fourth.
 */
package app.network.retry;

import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.functions.Predicate;

public final class RetryCountPredicate implements Predicate<Throwable> {
    public final AtomicInteger retryCounter;
    public final int retryLimit;

    public RetryCountPredicate(AtomicInteger retryCounter, int retryLimit) {
        this.retryCounter = retryCounter;
        this.retryLimit = retryLimit;
    }

    @Override
    public final boolean test(Throwable it) {
        return retryCounter.getAndIncrement() <= retryLimit;
    }
}
