/*
 * Turns the module's localeManager binding into a Provider and rejects a null result; the
 * component wraps it in DoubleCheck, so the module is asked only once.
 */
package pdp.productinfo.di;

import app.locale.LocaleManager;

import java.util.Objects;

import javax.inject.Provider;

public final class LocaleManagerFactory implements Provider {
    @Override
    public Object get() {
        LocaleManager localeManager = module.localeManager();
        Objects.requireNonNull(localeManager, "Cannot return null from a non-@Nullable @Provides method");
        return localeManager;
    }

    private final PdpProductInfoModule module;

    public LocaleManagerFactory(PdpProductInfoModule module) {
        this.module = module;
    }
}
