/*
 * Builds the section owner by asking a bundle provider for a SectionItem and returning that item's
 * owner. The module is held and null-checked, but no module method is called, so the result
 * depends only on the bundle. Each get() fetches a new bundle from its provider.
 */
package app.di.providers2;

import app.section.SectionContract.SectionInteractor;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.section.SectionContract.SectionPresenter;
import app.section.SectionContract.SectionRepository;
import app.section.SectionContract.SectionRouter;
import app.section.SectionContract.SectionView;
import javax.inject.Provider;

import java.util.Objects;

public final class BundleStoreFactory implements Provider<app.section.SectionContract.SectionOwner<?, ?, ?, ?, ?>> {

    private final WhatWeOfferModule module;

    private final Provider<SectionItem> bundleProvider;

    public BundleStoreFactory(
        WhatWeOfferModule module,
        Provider<SectionItem> bundleProvider
    ) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public app.section.SectionContract.SectionOwner<?, ?, ?, ?, ?> get() {
        WhatWeOfferModule module = this.module;
        // The bundle is fetched before the module null check, so a null module fails only after
        // the bundle provider has run.
        SectionItem bundle = this.bundleProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter> owner = bundle.getOwner();
        Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }
}
