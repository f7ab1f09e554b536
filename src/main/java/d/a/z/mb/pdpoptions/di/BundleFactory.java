package d.a.z.mb.pdpoptions.di;

import app.section.SectionContract;

import java.util.Objects;

/**
 * Reads the module's bundle on every get() and throws NullPointerException when it is null.
 */
public final class BundleFactory
implements javax.inject.Provider {
    private final SectionModule module;

    public BundleFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem sectionBundle = this.module.getBundle();
        return Objects.requireNonNull(sectionBundle, "Cannot return null from a non-@Nullable @Provides method");
    }
}
