/*
 * Wraps the module's provideUiScheduler result in a Provider of Scheduler. Each get() call queries
 * the module, and nothing is stored.
 */
package app.di.providers2;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class UiSchedulerFactory implements Provider<io.reactivex.Scheduler> {

    private final WhatWeOfferModule module;

    public UiSchedulerFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public io.reactivex.Scheduler get() {
        Scheduler uiScheduler = module.provideUiScheduler();
        // A null from the module fails with NullPointerException.
        if (uiScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return uiScheduler;
        }
    }
}
