/*
 * Passes the QuantitySectionCreator from the inner provider through unchanged, after checking the
 * module and the creator for null. In the component, that inner provider is built from the
 * quantity shim and the inventory store.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.kb.kit.quantity.QuantitySectionCreator;

public final class QuantitySectionCreatorFactory implements Provider {
    private final PDPKitsSectionModule module;

    private final Provider<QuantitySectionCreator> implProvider;

    public QuantitySectionCreatorFactory(PDPKitsSectionModule module,
        Provider<QuantitySectionCreator> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public Object get() {
        PDPKitsSectionModule module = this.module;
        QuantitySectionCreator impl = implProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(impl, "impl");
        return impl;
    }
}
