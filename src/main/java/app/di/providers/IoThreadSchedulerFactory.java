/*
 * Supplies RxJava's io() scheduler under a separate provider, so it hands back the same shared
 * pool as IoSchedulerFactory; the module argument goes unused.
 */
package app.di.providers;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class IoThreadSchedulerFactory implements Provider<Scheduler> {
    private ComponentPalette module;

    public static Scheduler provideIoThreadScheduler(final ComponentPalette module) {
        Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        return ioScheduler;
    }

    @Override
    public Scheduler get() {
        return provideIoThreadScheduler(this.module);
    }
}
