package app.factory;

import app.auth.CustomerStore;
import app.locale.LocaleManager;

public final class CustomerLocaleFactory implements m2.a.a_2 {
    private final m2.a.a_2<CustomerStore> customerProvider;
    private final m2.a.a_2<LocaleManager> localeManagerProvider;

    public CustomerLocaleFactory(m2.a.a_2<CustomerStore> customerProvider, m2.a.a_2<LocaleManager> localeManagerProvider) {
        this.customerProvider = customerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        // Each call queries both providers, customer first, and builds a new mapper, so nothing is
        // cached here.
        return new WhatWeOfferItemMapper(this.customerProvider.get(), this.localeManagerProvider.get());
    }
}
