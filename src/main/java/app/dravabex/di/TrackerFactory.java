/*
 * Supplies the Tracking object straight from DravaBexModule.tracking(), asking the module on every
 * get and throwing NullPointerException if it returns null.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the tracker.
 */
public final class TrackerFactory implements Provider<DravaBexContract.Tracking> {

    private final DravaBexModule module;

    public TrackerFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public DravaBexContract.Tracking get() {
        DravaBexContract.Tracking tracking = module.tracking();
        Objects.requireNonNull(tracking, "Cannot return null from a non-@Nullable @Provides method");
        return tracking;
    }
}
