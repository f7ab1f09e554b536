/*
 * Defers DeepLinkRepository.startRulesMeasurement for the given repository until call runs, then
 * returns kotlin Unit because the call has no result.
 */
package app.deeplink2;

import java.util.concurrent.Callable;

public final class RepositoryLoadCallable implements Callable {
    public final DeepLinkRepository repository;

    public RepositoryLoadCallable(DeepLinkRepository deepLinkRepository) {
        this.repository = deepLinkRepository;
    }

    @Override
    public final Object call() {
        DeepLinkRepository.startRulesMeasurement(this.repository);
        return kotlin.Unit.INSTANCE;
    }
}
