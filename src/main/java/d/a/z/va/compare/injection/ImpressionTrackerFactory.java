package d.a.z.va.compare.injection;

import scribe.page.TrackablePage;

import java.util.Objects;

import javax.inject.Provider;

public final class ImpressionTrackerFactory implements Provider {
    private final PDPCompareSectionModule module;

    public ImpressionTrackerFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The TrackablePage comes from the module's provideAnalytics; null is refused with
        // NullPointerException before injection.
        TrackablePage trackablePage = this.module.provideAnalytics();
        Objects.requireNonNull(trackablePage, "Cannot return null from a non-@Nullable @Provides method");
        return trackablePage;
    }
}
