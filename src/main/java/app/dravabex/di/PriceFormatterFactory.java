/*
 * Supplies the PriceFormatter taken from DravaBexModule.preferences(), asking the module on every
 * get and throwing NullPointerException when it returns null.
 */
package app.dravabex.di;

import app.price.PriceFormatter;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the price formatter.
 */
public final class PriceFormatterFactory implements Provider<PriceFormatter> {

    private final DravaBexModule module;

    public PriceFormatterFactory(final DravaBexModule module) {

        this.module = module;
    }

    @Override
    public PriceFormatter get() {
        PriceFormatter priceFormatter = module.preferences();
        Objects.requireNonNull(priceFormatter, "Cannot return null from a non-@Nullable @Provides method");
        return priceFormatter;
    }
}
