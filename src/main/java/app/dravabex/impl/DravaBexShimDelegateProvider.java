/*
 * Wraps the DravaBexNavigation from the injected provider in a new DravaBexShimDelegate on every
 * get. Nothing is held between calls.
 */
package app.dravabex.impl;

import app.dravabex.api.DravaBexNavigation;

public final class DravaBexShimDelegateProvider implements javax.inject.Provider {
    private final javax.inject.Provider<DravaBexNavigation> dravaBexShimProvider;

    public DravaBexShimDelegateProvider(javax.inject.Provider<DravaBexNavigation> dravaBexShimProvider) {
        this.dravaBexShimProvider = dravaBexShimProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The navigation is looked up at call time, so each delegate gets whatever the provider
        // returns at that moment.
        return new DravaBexShimDelegate(this.dravaBexShimProvider.get());
    }
}
