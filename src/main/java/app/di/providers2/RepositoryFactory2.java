/*
 * Wraps a WhatWeOfferRepository provider as a raw Provider. get() delegates on every call, without
 * caching or a null check, and returns the repository typed as Object.
 */
package app.di.providers2;

import app.state.transform.WhatWeOfferRepository;

import javax.inject.Provider;

public final class RepositoryFactory2 implements Provider {
    private final EmptyModule module;

    private final Provider<WhatWeOfferRepository> repositoryProvider;

    public RepositoryFactory2(EmptyModule emptyModule, Provider<WhatWeOfferRepository> provider) {
        this.module = emptyModule;
        this.repositoryProvider = provider;
    }

    @Override
    public Object get() {
        return this.repositoryProvider.get();
    }
}
