/*
 * Supplies the section item from DravaBexModule.getBundle(), refusing null; the component wraps
 * this factory in DoubleCheck, so the bundle, and the owner derived from it, is read once per
 * component.
 */
package app.dravabex.di;

import app.section.SectionContract;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the bundle.
 */
public final class BundleFactory implements Provider<SectionContract.SectionItem> {

    private final DravaBexModule module;

    public BundleFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public SectionContract.SectionItem get() {
        SectionContract.SectionItem bundle = module.getBundle();
        Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
        return bundle;
    }
}
