/*
 * Exposes the RxJava Scheduler from the module's provideIoScheduler as a Provider. Every get()
 * call asks the module afresh and keeps nothing.
 */
package app.di.providers2;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class BackgroundSchedulerFactory implements Provider<io.reactivex.Scheduler> {

    private final WhatWeOfferModule module;

    public BackgroundSchedulerFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public io.reactivex.Scheduler get() {
        Scheduler ioScheduler = module.provideIoScheduler();
        // A null scheduler fails at once with NullPointerException.
        if (ioScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return ioScheduler;
        }
    }
}
