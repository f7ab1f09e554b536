/*
 * Turns a WhatWeOfferRouter provider into a raw Provider. Each get() simply delegates to it, with
 * no caching or null check, and returns Object.
 */
package app.di.providers2;

import app.state.transform.WhatWeOfferRouter;

import javax.inject.Provider;

public final class RouterFactory2 implements Provider {
    private final EmptyModule module;

    private final Provider<WhatWeOfferRouter> routerProvider;

    public RouterFactory2(EmptyModule emptyModule, Provider<WhatWeOfferRouter> provider) {
        this.module = emptyModule;
        this.routerProvider = provider;
    }

    @Override
    public Object get() {
        return this.routerProvider.get();
    }
}
