/*
 * Adapts the module's provideStateStore result into a javax.inject Provider of LocaleManager. Each
 * get() asks the module again, so nothing is cached here.
 */
package app.di.providers2;

import app.locale.LocaleManager;
import javax.inject.Provider;

public final class ApiServiceFactory implements Provider<app.locale.LocaleManager> {

    private final WhatWeOfferModule module;

    public ApiServiceFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public app.locale.LocaleManager get() {
        LocaleManager stateStore = module.provideStateStore();
        // A null from the module is rejected here instead of being passed on.
        if (stateStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return stateStore;
        }
    }
}
