/*
 * Resolves the SectionItem from its provider again on every get call and returns that item's
 * owner.
 */
package d.a.z.va.compare.injection;

import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;

import java.util.Objects;

import javax.inject.Provider;

public final class BundleStoreFactory implements Provider {
    private final PDPCompareSectionModule module;
    private final Provider<SectionItem> bundleProvider;

    public BundleStoreFactory(PDPCompareSectionModule module, Provider<SectionItem> bundle) {
        this.module = module;
        this.bundleProvider = bundle;
    }

    @Override
    public Object get() {
        SectionItem bundle = this.bundleProvider.get();
        // A null owner throws NullPointerException with the fixed message; a null SectionItem
        // fails one step earlier, at getOwner.
        SectionOwner<?, ?, ?, ?, ?> owner = bundle.getOwner();
        Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
        return owner;
    }
}
