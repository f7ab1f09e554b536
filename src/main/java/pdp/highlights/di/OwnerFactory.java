/*
 * Looks up the section owner from the section item supplied by a nested provider. get fetches the
 * item, requires the module and the item to be non-null, then returns the item's getOwner result.
 */
package pdp.highlights.di;

import app.section.SectionContract;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;
    private final javax.inject.Provider<SectionContract.SectionItem> bundleProvider;

    public OwnerFactory(HighlightsSectionModule highlightsSectionModule, javax.inject.Provider<SectionContract.SectionItem> bundle) {
        this.module = highlightsSectionModule;
        this.bundleProvider = bundle;
    }

    @Override
    public Object get() {
        return provideOwner(this.module, this.bundleProvider.get());
    }

    public SectionContract.SectionOwner<SectionContract.SectionPresenter, SectionContract.SectionInteractor, SectionContract.SectionView, SectionContract.SectionRepository, SectionContract.SectionRouter> provideOwner(HighlightsSectionModule highlightsSectionModule, SectionContract.SectionItem sectionItem) {
        Objects.requireNonNull(highlightsSectionModule);
        Intrinsics.checkNotNullParameter(sectionItem, "bundle");
        return Objects.requireNonNull(sectionItem.getOwner(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
