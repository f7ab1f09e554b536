package pdp.fbt.transform;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import app.pdp.Converter2;
import pdp.fbt.model.FbtItem;
import app.price.PriceFormatter;
import m2.a.a_2;

public final class FbtItemMapperProvider implements a_2<FbtDataModelTransformer> {

    private final a_2<Converter2<GraphQLProductResponse, FbtItem>> crossSellItemToFbtDataModelItemTransformerProvider;

    private final a_2<PriceFormatter> priceFormatterProvider;

    public FbtItemMapperProvider(
            a_2<Converter2<GraphQLProductResponse, FbtItem>> crossSellItemToFbtDataModelItemTransformerProvider, a_2<PriceFormatter> priceFormatterProvider) {
        this.crossSellItemToFbtDataModelItemTransformerProvider = crossSellItemToFbtDataModelItemTransformerProvider;
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override
    public FbtDataModelTransformer get() {
        // Each call resolves both dependencies anew, the item converter first and then the price
        // formatter, and passes them into a new FbtDataModelTransformer.
        return new FbtDataModelTransformer(crossSellItemToFbtDataModelItemTransformerProvider.get(), priceFormatterProvider.get());
    }
}
