/*
 * Adapts a WhatWeOfferInteractor provider to a raw Provider. get() forwards to the wrapped
 * provider on every call, with no caching or null check, and returns the result typed as Object.
 */
package app.di.providers2;

import app.state.transform.WhatWeOfferInteractor;

import javax.inject.Provider;

public final class InteractorFactory implements Provider {
    private final EmptyModule module;

    private final Provider<WhatWeOfferInteractor> interactorProvider;

    public InteractorFactory(EmptyModule emptyModule, Provider<WhatWeOfferInteractor> provider) {
        this.module = emptyModule;
        this.interactorProvider = provider;
    }

    @Override
    public Object get() {
        return this.interactorProvider.get();
    }
}
