/*
 * Supplies the computation Scheduler from DravaBexModule.computationScheduler(), failing with
 * NullPointerException when the module returns null.
 */
package app.dravabex.di;

import io.reactivex.Scheduler;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class.
 */
public final class ComputeThreadFactory implements Provider<Scheduler> {

    private final DravaBexModule module;

    public ComputeThreadFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // The module is asked again on every get; caching happens only in the component's
        // DoubleCheck.
        Scheduler scheduler = module.computationScheduler();
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
