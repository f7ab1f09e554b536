package d.a.z.mb.pdpoptions.di;

import app.section.SectionContract;

import java.util.Objects;

/**
 * Calls provideBundle on every get() and throws NullPointerException when that call returns null.
 */
public final class BundleFactory
implements javax.inject.Provider {
    private final SectionModule module;

    public BundleFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        SectionContract.SectionBundle sectionBundle = this.module.provideBundle();
        Object object = Objects.requireNonNull(sectionBundle, "Cannot return null from a non-@Nullable @Provides method");
        return object;
    }
}
