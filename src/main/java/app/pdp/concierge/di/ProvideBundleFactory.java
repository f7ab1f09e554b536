package app.pdp.concierge.di;

import app.core.section.framework.bundle.SectionBundle;
import app.section.SectionInteractor;
import app.section.SectionContract.SectionItem;
import app.section.SectionPresenter;
import app.section.SectionRouter;
import app.core.section.framework.bundle.SectionTracker;
import app.core.section.framework.bundle.SectionViewModel;
import java.util.Objects;

/**
 * Supplies the section item of the bundle the bundle provider returns; the provider is asked again
 * on every call.
 */
public final class ProvideBundleFactory implements javax.inject.Provider {
    private final PDPConciergeSectionModule module;
    private final javax.inject.Provider<SectionBundle> bundleProvider;

    public ProvideBundleFactory(PDPConciergeSectionModule module, javax.inject.Provider<SectionBundle> bundleProvider) {
        this.module = module;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        PDPConciergeSectionModule module = this.module;
        SectionBundle bundle = bundleProvider.get();
        // A null module throws NullPointerException here, but only after the bundle provider has
        // already been called.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        SectionItem<SectionInteractor, SectionPresenter, SectionRouter, SectionTracker, SectionViewModel> sectionItem = bundle.getSectionItem();
        // A null section item fails here, so dependents never receive null.
        Objects.requireNonNull(sectionItem, "Cannot return null from a non-@Nullable @Provides method");
        return sectionItem;
    }

}
