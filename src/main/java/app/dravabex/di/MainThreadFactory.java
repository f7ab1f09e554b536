/*
 * Supplies the UI Scheduler from DravaBexModule.uiScheduler(), failing with NullPointerException
 * when the module returns null.
 */
package app.dravabex.di;

import io.reactivex.Scheduler;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class.
 */
public final class MainThreadFactory implements Provider<Scheduler> {

    private final DravaBexModule module;

    public MainThreadFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public Scheduler get() {
        // The module is asked again on every get; caching happens only in the component.
        Scheduler scheduler = module.uiScheduler();
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
