/*
 * Converts the data model into the view model. It keeps the currency label and item order, turns
 * each item's numeric price into formatted text and picks one tag for each item.
 */
package pdp.fbt.transform

import app.pdp.Converter2
import app.price.PriceFormatter
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel.Item.FbtPromotion
import pdp.fbt.model.PDPFrequentlyBoughtTogetherProductItem
import pdp.fbt.model.PDPFrequentlyBoughtTogetherViewModel

class FbtItemsToViewModelTransformer (
    private val priceFormatter: PriceFormatter
) : Converter2<PDPFrequentlyBoughtTogetherDataModel, PDPFrequentlyBoughtTogetherViewModel> {

    override fun map(from: PDPFrequentlyBoughtTogetherDataModel) =
        PDPFrequentlyBoughtTogetherViewModel(
            from.currencySymbol,
            from.items.map {
                // imageIreId becomes its decimal string. The item price and any promotion sale
                // price both go through formatPrice and then normalizeSalePriceText, so the two
                // read alike.
                PDPFrequentlyBoughtTogetherProductItem(
                    it.sku,
                    it.imageIreId.toString(),
                    with(priceFormatter) { normalizeSalePriceText(formatPrice(it.price)) },
                    if (it.sku == from.parentSku) {
                        // The parentSku check runs first, so the matching item gets the seed tag
                        // even when it has a promotion. FbtDataModelTransformer sets parent and
                        // seed sku to the bundle's sku, so this tags the bundle's own product.
                        PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtSeedTag
                    } else {
                        // FbtPromotion is sealed, so this when covers every case: a Value becomes
                        // a price tag with its formatted sale price and text, and FbtNoPromotion
                        // becomes no tag.
                        when (it.promotion) {
                            is FbtPromotion.Value -> PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtPriceTag(
                                with(priceFormatter) { normalizeSalePriceText(formatPrice(it.promotion.salePrice)) },
                                it.promotion.text
                            )
                            is FbtPromotion.FbtNoPromotion -> PDPFrequentlyBoughtTogetherProductItem.FbtTag.FbtNoTag
                        }
                    }
                )
            }
        )
}
