/*
 * Derives a section owner from a SectionItem. get() fetches the item from bundleProvider and
 * returns its getOwner() result, which is typed with the section's presenter, interactor, view,
 * repository and router. The module is only checked for null and is never called.
 */
package pdp.savetoideaboard.di;

import app.section.SectionContract;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class BundleEventsFactory implements Provider {
    private final Provider<SectionContract.SectionItem> bundleProvider;
    private final PDPSaveToBrareFenSectionModule module;

    public BundleEventsFactory(PDPSaveToBrareFenSectionModule module, Provider<SectionContract.SectionItem> provider) {
        this.module = module;
        this.bundleProvider = provider;
    }

    @Override
    public Object get() {
        PDPSaveToBrareFenSectionModule module = this.module;
        SectionContract.SectionItem bundle = this.bundleProvider.get();
        // Inlined module binding: the section is taken from the bundle.
        Objects.requireNonNull(module);
        // A null item fails here and names bundle. A null owner fails one step later with the
        // provider message.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        SectionContract.SectionOwner<SectionContract.SectionPresenter, SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter> section = bundle.getOwner();
        Objects.requireNonNull(section, "Cannot return null from a non-@Nullable @Provides method");
        return section;
    }
}
