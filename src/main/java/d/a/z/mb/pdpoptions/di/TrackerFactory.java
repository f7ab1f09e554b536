package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionTracker;

import java.util.Objects;

/**
 * Adapts the tracker helper provider. The module is only null-checked, and the tracker is returned
 * unchanged.
 */
public final class TrackerFactory implements m2.a.a_2 {
    private final SectionModule module;
    private final m2.a.a_2<OptionsSectionTracker> trackerProvider;

    public TrackerFactory(SectionModule sectionModule, m2.a.a_2<OptionsSectionTracker> trackerProvider) {
        this.module = sectionModule;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        // This get() runs before the module null check.
        OptionsSectionTracker optionsSectionTracker = this.trackerProvider.get();
        Objects.requireNonNull(sectionModule);
        m.v.c.j.e(optionsSectionTracker, "tracker");
        Object object = optionsSectionTracker;
        return object;
    }
}
