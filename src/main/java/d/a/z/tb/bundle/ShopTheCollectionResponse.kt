/*
 * Pairs a product section item with an optional cross-sell result; crossSell may be null, bundle
 * may not.
 */
package d.a.z.tb.bundle

import app.section.SectionContract
import com.eldaza.models.responses.CrossSell

data class ShopTheCollectionResponse(
        val bundle: SectionContract.SectionItem.ProductSectionItem,
        val crossSell: CrossSell?
) {
    override fun toString(): String = "PDPShopTheCollectionResponse(bundle=$bundle, crossSell=$crossSell)"
}
