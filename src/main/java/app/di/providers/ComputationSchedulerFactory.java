package app.di.providers;

import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class ComputationSchedulerFactory implements Provider<Scheduler> {
    private ComponentPalette module;

    /**
     * Returns RxJava's computation scheduler; the module argument does not change
     * the result.
     */
    public static Scheduler provideComputationScheduler(final ComponentPalette module) {
        Scheduler computationScheduler = io.reactivex.schedulers.Schedulers.computation();
        return computationScheduler;
    }

    @Override
    public Scheduler get() {
        return provideComputationScheduler(this.module);
    }
}
