/*
 * Derives the section owner from the bundle binding: get() fetches the bundle, checks the module
 * and bundle for null, then returns the bundle's getOwner result, throwing NullPointerException if
 * that owner is null.
 */
package d.a.z.mb.pdpoptions.di;

import app.section.SectionContract;

import java.util.Objects;

public final class OwnerFactory implements javax.inject.Provider {
    private final javax.inject.Provider<SectionContract.SectionItem> bundleProvider;
    private final SectionModule module;

    public OwnerFactory(SectionModule sectionModule, javax.inject.Provider<SectionContract.SectionItem> bundleProvider) {
        this.module = sectionModule;
        this.bundleProvider = bundleProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        SectionContract.SectionItem sectionBundle = this.bundleProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionBundle, "bundle");
        // Wildcards leave the owner's five type arguments open, so any owner type is accepted.
        SectionContract.SectionOwner<?, ?, ?, ?, ?> sectionOwner = sectionBundle.getOwner();
        return Objects.requireNonNull(sectionOwner, "Cannot return null from a non-@Nullable @Provides method");
    }
}
