/*
 * Supplies the section owner that a SectionItem carries, as an injectable value. Each get pulls an
 * item from the wrapped provider, checks the module and the item for null, and returns the item's
 * owner.
 */
package app.pdp.concierge.di;

import app.section.SectionContract.SectionInteractor;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.section.SectionContract.SectionPresenter;
import app.section.SectionContract.SectionRepository;
import app.section.SectionContract.SectionRouter;
import app.section.SectionContract.SectionView;
import java.util.Objects;

public final class ProvideBundleFactory implements javax.inject.Provider {
    private final PDPConciergeSectionModule module;
    private final javax.inject.Provider<SectionItem> bundleProvider;

    public ProvideBundleFactory(PDPConciergeSectionModule module, javax.inject.Provider<SectionItem> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        PDPConciergeSectionModule module = this.module;
        // The bundle provider is queried anew on every get, so the owner returned follows whatever
        // item that provider yields at that moment.
        SectionItem bundle = bundleProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter> sectionItem = bundle.getOwner();
        // A null owner is rejected here with the standard @Provides message rather than being
        // passed on to the consumer.
        Objects.requireNonNull(sectionItem, "Cannot return null from a non-@Nullable @Provides method");
        return sectionItem;
    }

}
