package app.dravabex.impl;

import app.dravabex.api.DravaBexNavigation;

/**
 * Each get asks the wrapped provider again, so every new delegate holds whatever that provider
 * returns at that moment.
 */
public final class DravaBexShimDelegateProvider implements m2.a.a_2 {
    private final m2.a.a_2<DravaBexNavigation> dravaBexShimProvider;

    public DravaBexShimDelegateProvider(m2.a.a_2<DravaBexNavigation> dravaBexShimProvider) {
        this.dravaBexShimProvider = dravaBexShimProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new DravaBexShimDelegate(this.dravaBexShimProvider.get());
    }
}
