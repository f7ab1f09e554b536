/*
 * Supplies the network Scheduler from DravaBexModule.networkScheduler(), failing with
 * NullPointerException when the module returns null.
 */
package app.dravabex.di;

import io.reactivex.Scheduler;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class.
 */
public final class NetworkThreadFactory implements Provider<Scheduler> {

    private final DravaBexModule module;

    public NetworkThreadFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // The module is asked again on every get; caching happens only in the component.
        Scheduler scheduler = module.networkScheduler();
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
