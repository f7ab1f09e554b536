/*
 * Provider that returns the java.util.Locale from the module's locale method. It throws a
 * NullPointerException rather than returning null when the module supplies none.
 */
package pdp.productinfo.di;

import java.util.Locale;
import javax.inject.Provider;

public final class LocaleFactory implements Provider {
    private final PdpProductInfoModule module;

    public LocaleFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Locale instance = module.locale();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
