/*
 * Wraps homepage items into product card models, one at a time or as a list. Each model takes the
 * item's tracking key and the product details parser's result for its product info.
 */
package app.homepage.tarot.parser

import app.cards.model.HomepageProductDataModel
import homepage.models.HomepageItem

open class TarotCardItemProductParser(
    private val productParser: ProductDetailsParser,
) {
    open fun parseProduct(tarotCardItemGraphQL: HomepageItem): HomepageProductDataModel {

        return HomepageProductDataModel(
            clickTrackingKey = tarotCardItemGraphQL.tracking?.clickTrackingKey ?: "",
            productDataModel = productParser.parseProductDetails(
                productInfoGraphQL = tarotCardItemGraphQL.product,
            ),
        )
    }

    /**
     * Calls parseProduct once per item in order, so overriding parseProduct also changes this
     * result; an empty list gives an empty list.
     */
    open fun parseProducts(
        items: List<HomepageItem>,
    ): List<HomepageProductDataModel> {
        val homepageProductDataModels = mutableListOf<HomepageProductDataModel>()


        items.forEach { item ->
            val homepageProductDataModel = parseProduct(item)
            homepageProductDataModels.add(homepageProductDataModel)
        }

        return homepageProductDataModels
    }
}
