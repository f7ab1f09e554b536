/*
 * Builds a new DravaBexCarouselController on each get from a presenter and a scheduler, both taken
 * from the injected providers at that moment. Nothing is cached here, so whether two calls share a
 * presenter depends only on what presenterProvider returns.
 */
package app.dravabex.impl;

import app.dravabex.api.DravaBexContract.Presenter;
import io.reactivex.Scheduler;

public final class DravaBexCarouselControllerProvider implements javax.inject.Provider {
    /**
     * Queried once per get call and never during construction.
     */
    private final javax.inject.Provider<Presenter> presenterProvider;
    private final javax.inject.Provider<Scheduler> mainThreadSchedulerProvider;

    public DravaBexCarouselControllerProvider(javax.inject.Provider<Presenter> presenterProvider, javax.inject.Provider<Scheduler> mainThreadSchedulerProvider) {
        this.presenterProvider = presenterProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Java evaluates arguments left to right, so the presenter is fetched before the scheduler
        // on every call.
        return new DravaBexCarouselController(this.presenterProvider.get(), this.mainThreadSchedulerProvider.get());
    }
}
