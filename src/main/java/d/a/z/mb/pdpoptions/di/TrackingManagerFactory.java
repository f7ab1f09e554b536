/*
 * Supplies the module's provideTrackingManager result as the WfTrackingManager binding, calling
 * the module on each get() and throwing NullPointerException rather than returning null.
 */
package d.a.z.mb.pdpoptions.di;

import app.tracking.WfTrackingManager;

import java.util.Objects;

public final class TrackingManagerFactory
implements javax.inject.Provider {
    private final SectionModule module;

    public TrackingManagerFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        WfTrackingManager trackingManager = this.module.provideTrackingManager();
        return Objects.requireNonNull(trackingManager, "Cannot return null from a non-@Nullable @Provides method");
    }
}
