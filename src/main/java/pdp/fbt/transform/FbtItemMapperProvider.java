/*
 * Builds an FbtDataModelTransformer from two upstream providers: one for the converter that turns
 * a GraphQLProductResponse into a PDPFrequentlyBoughtTogetherDataModel.Item, and one for the
 * PriceFormatter. The providers are stored at construction, and no instance is resolved until
 * get() is called.
 */
package pdp.fbt.transform;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.pdp.Converter2;
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel;
import app.price.PriceFormatter;
import javax.inject.Provider;

public final class FbtItemMapperProvider implements Provider<FbtDataModelTransformer> {

    private final Provider<Converter2<GraphQLProductResponse, PDPFrequentlyBoughtTogetherDataModel.Item>> crossSellItemToFbtDataModelItemTransformerProvider;

    private final Provider<PriceFormatter> priceFormatterProvider;

    public FbtItemMapperProvider(
            Provider<Converter2<GraphQLProductResponse, PDPFrequentlyBoughtTogetherDataModel.Item>> crossSellItemToFbtDataModelItemTransformerProvider, Provider<PriceFormatter> priceFormatterProvider) {
        this.crossSellItemToFbtDataModelItemTransformerProvider = crossSellItemToFbtDataModelItemTransformerProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public FbtDataModelTransformer get() {
        // Both upstream providers are asked again on each call, so every transformer receives
        // whatever instances those providers return at that moment; nothing is cached in this
        // class.
        return new FbtDataModelTransformer(crossSellItemToFbtDataModelItemTransformerProvider.get(), priceFormatterProvider.get());
    }
}
