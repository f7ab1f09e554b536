/*
 * Maps one GraphQL product response into a data model item and puts defaults in place of missing
 * fields.
 */
package pdp.fbt.transform

import app.pdp.Converter2
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel.Item.FbtPromotion

class FbtProductToItemTransformer :
    Converter2<GraphQLProductResponse, PDPFrequentlyBoughtTogetherDataModel.Item> {

    /**
     * A missing sku becomes an empty string, a missing quantity price becomes Double.NaN, and a
     * missing lead image id becomes 0.
     */
    override fun map(from: GraphQLProductResponse) =
        PDPFrequentlyBoughtTogetherDataModel.Item(
            from.sku.orEmpty(),
            from.productPricing?.customerPrice?.quantityPrice?.value ?: Double.NaN,
            from.leadImage?.id?.toInt() ?: 0,
            from.promoText?.takeIf { it.isNotBlank() }?.let {
                // A promotion is built only for promo text that is not blank. Its sale price reads
                // the same quantity price as the item price, so the two always match.
                FbtPromotion.Value(
                    from.productPricing?.customerPrice?.quantityPrice?.value ?: Double.NaN,
                    it
                )
            } ?: FbtPromotion.FbtNoPromotion
        )
}
