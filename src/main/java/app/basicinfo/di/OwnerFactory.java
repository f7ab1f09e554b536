/*
 * Derives the section owner from the section bundle. get pulls the bundle from its provider,
 * null-checks the module and the bundle, then returns bundle.getOwner(). Because it depends on the
 * bundle provider, it can only be created once that provider exists.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.section.SectionContract;

public final class OwnerFactory implements Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> {
    private final BasicInfoModule module;

    private final Provider<SectionContract.SectionItem> bundleProvider;

    public OwnerFactory(
        BasicInfoModule module,
        Provider<SectionContract.SectionItem> bundleProvider
    ) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public SectionContract.SectionOwner<?, ?, ?, ?, ?> get() {
        BasicInfoModule module = this.module;
        SectionContract.SectionItem bundle = bundleProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The owner is taken from the section bundle.
        SectionContract.SectionOwner<?, ?, ?, ?, ?> owner = bundle.getOwner();
        // A bundle with no owner throws a NullPointerException here rather than yielding null.
        Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }
}
