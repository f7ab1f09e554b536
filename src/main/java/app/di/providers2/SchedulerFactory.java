/*
 * Wraps the module's getMainScheduler result as a Provider of Scheduler. It asks the module each
 * time get() runs and stores nothing.
 */
package app.di.providers2;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class SchedulerFactory implements Provider<io.reactivex.Scheduler> {

    private final WhatWeOfferModule module;

    public SchedulerFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public io.reactivex.Scheduler get() {
        Scheduler mainScheduler = module.getMainScheduler();
        // A null scheduler fails here with NullPointerException.
        if (mainScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return mainScheduler;
        }
    }
}
