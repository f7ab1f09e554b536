/*
 * Supplies PdpDataStreams from the module's provideProductProvider() and throws
 * NullPointerException if the module returns null. The component memoizes it and hands it out
 * through getPricingStreams().
 */
package app.di.providers2;

import app.pdp.model.PdpDataStreams;

import java.util.Objects;

import javax.inject.Provider;

public final class StateProductFactory implements Provider<app.pdp.model.PdpDataStreams> {
    private final WhatWeOfferModule module;

    public StateProductFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public app.pdp.model.PdpDataStreams get() {
        PdpDataStreams productProvider = this.module.provideProductProvider();
        Objects.requireNonNull(productProvider, "Cannot return null from a non-@Nullable @Provides method");
        return productProvider;
    }
}
