/*
 * Reads the PriceCalculator from the module on every get and rejects a null with a
 * NullPointerException. The component wraps this factory in DoubleCheck, so the module is asked
 * once per component.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import pdp.price.PriceCalculator;

public final class PriceCalculatorFactory implements Provider {
    private final PDPKitsSectionModule module;

    public PriceCalculatorFactory(PDPKitsSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PriceCalculator providePriceProvider = module.getPriceProvider();
        Objects.requireNonNull(
            providePriceProvider, "Cannot return null from a non-@Nullable @Provides method");
        return providePriceProvider;
    }
}
