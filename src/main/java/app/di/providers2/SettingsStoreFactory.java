/*
 * Exposes the CustomerStore from the module's provideEventTracker through a Provider. Each get()
 * asks the module anew and keeps no reference.
 */
package app.di.providers2;

import app.auth.CustomerStore;
import javax.inject.Provider;

public final class SettingsStoreFactory implements Provider<app.auth.CustomerStore> {

    private final WhatWeOfferModule module;

    public SettingsStoreFactory(WhatWeOfferModule module) {
        this.module = module;
    }

    @Override
    public app.auth.CustomerStore get() {
        CustomerStore eventTracker = module.provideEventTracker();
        // A null from the module is rejected with NullPointerException.
        if (eventTracker == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return eventTracker;
        }
    }
}
