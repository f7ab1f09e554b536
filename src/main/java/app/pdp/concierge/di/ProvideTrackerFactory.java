/*
 * Exposes the TrackablePage returned by the module's provideProductTracker, calling the module on
 * every get and rejecting a null result with the standard @Provides message.
 */
package app.pdp.concierge.di;

import scribe.page.TrackablePage;
import java.util.Objects;

public final class ProvideTrackerFactory implements javax.inject.Provider {
    private final PDPConciergeSectionModule module;

    public ProvideTrackerFactory(PDPConciergeSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TrackablePage tracker = module.provideProductTracker();
        Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }

}
