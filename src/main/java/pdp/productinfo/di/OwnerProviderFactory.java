/*
 * Supplies the section owner by fetching the section item from the given provider and asking it
 * for its owner, rejecting null. The component passes in its cached section-item provider, and the
 * resulting owner is what the view, router, presenter, interactor and repository factories all
 * receive.
 */
package pdp.productinfo.di;

import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionInteractor;
import app.section.SectionContract.SectionOwner;
import app.section.SectionContract.SectionPresenter;
import app.section.SectionContract.SectionRepository;
import app.section.SectionContract.SectionRouter;
import app.section.SectionContract.SectionView;

import java.util.Objects;

import javax.inject.Provider;

public final class OwnerProviderFactory implements Provider {
    @Override
    public Object get() {
        // Each get() fetches the item again, but behind the component's DoubleCheck wrapper this
        // is the same item every time.
        SectionItem bundle = bundleProvider.get();
        SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter> owner =
                bundle.getOwner();
        Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }

    private final PdpProductInfoModule module;

    private final Provider<SectionItem> bundleProvider;

    public OwnerProviderFactory(PdpProductInfoModule module, Provider<SectionItem> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }
}
