/*
 * Builds a new FbtItemsToViewModelTransformer on each get() call, handing it the PriceFormatter
 * that the stored provider returns at that moment.
 */
package pdp.fbt.transform;

import app.price.PriceFormatter;
import javax.inject.Provider;

public final class PriceFormatterTransformerProvider implements Provider<FbtItemsToViewModelTransformer> {

    private final Provider<PriceFormatter> priceFormatterProvider;

    public PriceFormatterTransformerProvider(
            Provider<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public FbtItemsToViewModelTransformer get() {
        return new FbtItemsToViewModelTransformer(priceFormatterProvider.get());
    }
}
