/*
 * Supplies the PriceFormatter by calling the module's provideSessionProvider() on each get(), and
 * throws NullPointerException if the result is null. The component memoizes it behind DoubleCheck
 * and exposes it through getSessionInfo().
 */
package app.di.providers2;

import app.price.PriceFormatter;

import java.util.Objects;

import javax.inject.Provider;

public final class PriceFormatterFactory implements Provider<app.price.PriceFormatter> {
    private final WhatWeOfferModule module;

    public PriceFormatterFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public app.price.PriceFormatter get() {
        PriceFormatter sessionProvider = this.module.provideSessionProvider();
        Objects.requireNonNull(sessionProvider, "Cannot return null from a non-@Nullable @Provides method");
        return sessionProvider;
    }
}
