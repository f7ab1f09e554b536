/*
 * Defers DeepLinkRepository.startRoutesMeasurement for the given repository until call runs, then
 * returns kotlin Unit because the call has no result.
 */
package app.deeplink2;

import java.util.concurrent.Callable;

public final class RepositoryTaskCallable implements Callable {
    public final DeepLinkRepository repository;

    public RepositoryTaskCallable(DeepLinkRepository deepLinkRepository) {
        this.repository = deepLinkRepository;
    }

    @Override
    public final Object call() {
        DeepLinkRepository.startRoutesMeasurement(this.repository);
        return kotlin.Unit.INSTANCE;
    }
}
