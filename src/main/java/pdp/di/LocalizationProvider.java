/*
 * Injection binding that hands out the module's LocaleManager.
 */
package pdp.di;

import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the LocaleManager from the module's getLocaleManager() on each call.
 */
public final class LocalizationProvider implements Provider {
    private final PdpDataModelFacade module;

    public LocalizationProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        LocaleManager localeManager = this.module.getLocaleManager();
        // A null from the module throws NullPointerException with this message, so a missing
        // LocaleManager fails during injection rather than at first use.
        Objects.requireNonNull(localeManager, "Cannot return null from a non-@Nullable @Provides method");
        return localeManager;
    }
}
