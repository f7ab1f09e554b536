/*
 * Derives the section owner from the bundle. Each get pulls the section item from the bundle
 * provider, checks the module and the item, then returns the item's owner. In the component the
 * bundle provider is cached, so repeated owner lookups reuse one bundle.
 */
package app.registry.button.di;

import kotlin.jvm.internal.Intrinsics;
import app.section.SectionContract;

import java.util.Objects;

public final class OwnerProvider implements javax.inject.Provider {
    private final javax.inject.Provider<SectionContract.SectionItem> bundleProvider;
    private final FenveRaModule module;

    public OwnerProvider(FenveRaModule fenveRaModule, javax.inject.Provider<SectionContract.SectionItem> bundleProvider) {
        this.module = fenveRaModule;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        FenveRaModule fenveRaModule = this.module;
        SectionContract.SectionItem sectionItem = this.bundleProvider.get();
        Objects.requireNonNull(fenveRaModule);
        Intrinsics.checkNotNullParameter(sectionItem, "bundle");
        // A null result from getOwner() is rejected with NullPointerException, so consumers of
        // this provider never see a null owner.
        SectionContract.SectionOwner<SectionContract.SectionPresenter, SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter> owner = sectionItem.getOwner();
        Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }
}
