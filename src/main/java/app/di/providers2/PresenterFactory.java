/*
 * Exposes a WhatWeOfferPresenter provider as a raw Provider. Each get() asks the wrapped provider
 * again, adds no caching or null check, and returns the result as Object.
 */
package app.di.providers2;

import app.state.transform.WhatWeOfferPresenter;

import javax.inject.Provider;

public final class PresenterFactory implements Provider {
    private final EmptyModule module;

    private final Provider<WhatWeOfferPresenter> presenterProvider;

    public PresenterFactory(EmptyModule emptyModule, Provider<WhatWeOfferPresenter> provider) {
        this.module = emptyModule;
        this.presenterProvider = provider;
    }

    @Override
    public Object get() {
        return this.presenterProvider.get();
    }
}
