package pdp.fbt.transform;

import app.price.PriceFormatter;
import m2.a.a_2;

public final class PriceFormatterTransformerProvider implements a_2<FbtItemsToViewModelTransformer> {

    private final a_2<PriceFormatter> priceFormatterProvider;

    public PriceFormatterTransformerProvider(
            a_2<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public FbtItemsToViewModelTransformer get() {
        // Each call resolves the PriceFormatter and builds a new FbtItemsToViewModelTransformer
        // with it.
        return new FbtItemsToViewModelTransformer(priceFormatterProvider.get());
    }
}
