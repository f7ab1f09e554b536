/*
 * Derives the section owner from the SectionItem given by the bundle provider. Under the
 * component's DoubleCheck, the view, presenter, interactor and router providers all resolve from
 * this one owner.
 */
package d.a.z.fb.pdpimagecarousel;

import app.section.SectionContract;
import java.util.Objects;
import javax.inject.Provider;

public final class OwnerFactory implements Provider {
    private final ImageCarouselModule module;
    private final Provider<SectionContract.SectionItem> bundleProvider;

    public OwnerFactory(ImageCarouselModule module, Provider<SectionContract.SectionItem> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem sectionItem = this.bundleProvider.get();
        // A null owner is rejected on the next line with NullPointerException, so it never reaches
        // the four providers that depend on it.
        SectionContract.SectionOwner<SectionContract.SectionPresenter, SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter> sectionOwner = sectionItem.getOwner();
        Objects.requireNonNull(sectionOwner, "Cannot return null from a non-@Nullable @Provides method");
        return sectionOwner;
    }
}
