/*
 * Supplies the PriceFormatter that the module returns from userState(), rejecting null.
 */
package pdp.frequentlybought.dagger;

import app.price.PriceFormatter;

public final class PriceFormatterProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    public PriceFormatterProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PriceFormatter instance = this.module.userState();
        // A null formatter fails here with a NullPointerException, before either transformer chain
        // that formats prices can receive it.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
