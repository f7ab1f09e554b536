/*
 * Presents a WhatWeOfferSectionView provider as a raw Provider. Each get() forwards to it,
 * uncached and unchecked for null, and returns Object.
 */
package app.di.providers2;

import app.state.transform.WhatWeOfferSectionView;

import javax.inject.Provider;

public final class ViewFactory2 implements Provider {
    private final EmptyModule module;

    private final Provider<WhatWeOfferSectionView> viewProvider;

    public ViewFactory2(EmptyModule emptyModule, Provider<WhatWeOfferSectionView> provider) {
        this.module = emptyModule;
        this.viewProvider = provider;
    }

    @Override
    public Object get() {
        return this.viewProvider.get();
    }
}
