/*
 * Supplies RxJava's newThread() scheduler, which starts a fresh thread for each worker instead of
 * reusing a pool; the module argument does not change the result.
 */
package app.di.providers;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class NewThreadSchedulerFactory implements Provider<Scheduler> {
    private ComponentPalette module;

    public static Scheduler provideNewThreadScheduler(final ComponentPalette module) {
        Scheduler newThreadScheduler = io.reactivex.schedulers.Schedulers.newThread();
        return newThreadScheduler;
    }

    @Override
    public Scheduler get() {
        return provideNewThreadScheduler(this.module);
    }
}
