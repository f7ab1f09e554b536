/*
 * Returns the tracker from the supplied provider unchanged after checking the module and the
 * tracker for null; each get() calls the inner provider again, and a null tracker fails with a
 * message naming tracker.
 */
package d.a.z.mb.pdpoptions.di;

import app.ui.layout.OptionsSectionContract;

import java.util.Objects;

public final class TrackerFactory implements javax.inject.Provider {
    private final SectionModule module;
    private final javax.inject.Provider<OptionsSectionContract.Tracker> trackerProvider;

    public TrackerFactory(SectionModule sectionModule, javax.inject.Provider<OptionsSectionContract.Tracker> trackerProvider) {
        this.module = sectionModule;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        OptionsSectionContract.Tracker optionsSectionTracker = this.trackerProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsSectionTracker, "tracker");
        return optionsSectionTracker;
    }
}
