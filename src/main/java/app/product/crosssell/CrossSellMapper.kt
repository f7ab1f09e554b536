/*
 * Turns a shop-the-collection response into an optional data model that carries the bundle's main
 * image source. The model is produced only when the response lists cross-sell items.
 */
package app.product.crosssell

import app.common.optional.flatMap
import app.common.optional.optionalOf
import d.a.z.optional.Optional
import app.pdp.Converter2 as Converter
import d.a.z.tb.bundle.ShopTheCollectionDataModel
import d.a.z.tb.bundle.ShopTheCollectionResponse

class CrossSellMapper : Converter<ShopTheCollectionResponse, Optional<ShopTheCollectionDataModel>> {
    override fun map(input: ShopTheCollectionResponse): Optional<ShopTheCollectionDataModel> {
        val crossSellItems = input.crossSell?.items
        val topDesktopImage = input.bundle.dataModel
        // A null crossSell and an empty items list both take the null branch. flatMap over main
        // means a source is taken only from a present main image.
        return optionalOf(
            if (!crossSellItems.isNullOrEmpty()) {
                ShopTheCollectionDataModel(
                    source = topDesktopImage.images.main
                        .flatMap { optionalOf(it.source) },
                )
            } else {
                null
            },
        )
    }
}
