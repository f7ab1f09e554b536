/*
 * Converts optional price info into a price model, with an empty string for each missing text
 * field and 0F for each missing amount. A null input gives an all-default model.
 */
package app.homepage.tarot.parser

import app.cards.model.PriceDataModel
import homepage.models.PriceInfo

class PriceParser {
    fun parsePrice(priceInfo: PriceInfo?): PriceDataModel {
        return PriceDataModel(
            currency = priceInfo?.currency ?: "",
            customerPrice = priceInfo?.customerPrice ?: 0F,
            everydayPrice = priceInfo?.everydayPrice ?: 0F,
            listPrice = priceInfo?.listPrice ?: 0F,
            saleType = priceInfo?.saleType ?: "",
        )
    }
}
