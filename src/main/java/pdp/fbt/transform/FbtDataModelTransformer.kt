/*
 * Converts a bundle of a section item and its cross-sell response into the
 * frequently-bought-together data model. The currency label comes from the injected price
 * formatter. The bundle's products go through the injected item converter, and a null cross-sell
 * item list is passed on as an empty list, so the model then has no items.
 */
package pdp.fbt.transform

import app.pdp.Converter2
import app.price.PriceFormatter
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import pdp.fbt.model.PDPFrequentlyBoughtTogetherBundle
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel

class FbtDataModelTransformer (
    private val crossSellItemToFbtDataModelItemTransformer:
        Converter2<GraphQLProductResponse, PDPFrequentlyBoughtTogetherDataModel.Item>,
    private val priceFormatter: PriceFormatter
) : Converter2<PDPFrequentlyBoughtTogetherBundle, PDPFrequentlyBoughtTogetherDataModel> {

    // The bundle's own sku serves as both the parent and the seed sku.
    override fun map(from: PDPFrequentlyBoughtTogetherBundle) =
        PDPFrequentlyBoughtTogetherDataModel(
            priceFormatter.currencyLabel,
            from.bundle.sku,
            from.bundle.sku,
            crossSellItemToFbtDataModelItemTransformer.mapList(from.crossSell.items.orEmpty())
        )
}
