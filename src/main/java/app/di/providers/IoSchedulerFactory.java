/*
 * Supplies RxJava's shared io() scheduler, a cached thread pool meant for blocking work; the
 * module field is passed along but does not affect the result.
 */
package app.di.providers;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class IoSchedulerFactory implements Provider<Scheduler> {
    private ComponentPalette module;

    public static Scheduler provideIoScheduler(final ComponentPalette module) {
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        return ioScheduler;
    }

    @Override
    public Scheduler get() {
        return provideIoScheduler(this.module);
    }
}
