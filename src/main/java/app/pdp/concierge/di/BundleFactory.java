/*
 * Supplies the SectionItem held by the module, rejecting null with a NullPointerException. The
 * component wraps it in DoubleCheck, so one bundle is fetched and reused for each component.
 */
package app.pdp.concierge.di;

import app.section.SectionContract.SectionItem;

import java.util.Objects;

import javax.inject.Provider;

public final class BundleFactory implements Provider<SectionItem> {
    private final PDPConciergeSectionModule module;

    public BundleFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public SectionItem get() {
        SectionItem bundle = this.module.getBundle();
        Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
        return bundle;
    }
}
