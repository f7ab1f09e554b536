/*
 * Supplies the section bundle by asking the module for it, and throws a NullPointerException if
 * the module returns null.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.section.SectionContract;

public final class BundleFactory implements Provider<SectionContract.SectionItem> {
    private final BasicInfoModule module;

    public BundleFactory(BasicInfoModule module) {
        this.module = module;
    }

    @Override
    public SectionContract.SectionItem get() {
        SectionContract.SectionItem bundle = module.getBundle();
        // A null bundle throws here, so owner lookups built on this provider fail too.
        Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
        return bundle;
    }
}
