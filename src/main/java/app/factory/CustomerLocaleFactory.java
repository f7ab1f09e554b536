/*
 * Builds a WhatWeOfferItemMapper from a CustomerStore and a LocaleManager, each pulled from its
 * own provider only when get() runs, not at construction.
 */
package app.factory;

import app.auth.CustomerStore;
import app.locale.LocaleManager;

public final class CustomerLocaleFactory implements javax.inject.Provider<WhatWeOfferItemMapper> {
    private final javax.inject.Provider<CustomerStore> customerProvider;
    private final javax.inject.Provider<LocaleManager> localeManagerProvider;

    public CustomerLocaleFactory(javax.inject.Provider<CustomerStore> customerProvider, javax.inject.Provider<LocaleManager> localeManagerProvider) {
        this.customerProvider = customerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    @Override // javax.inject.Provider
    public WhatWeOfferItemMapper get() {
        // Both providers are queried on every call, so each mapper receives whatever instances
        // they hand out at that moment.
        return new WhatWeOfferItemMapper(this.customerProvider.get(), this.localeManagerProvider.get());
    }
}
