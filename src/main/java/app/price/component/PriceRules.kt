/*
 * Holds stateless checks that PriceViewFactory combines to choose a price view for a
 * PriceDataModel.
 */
package app.price.component

import app.locale.LocaleManager
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel
import d.a.pricing.PriceValue

object PriceRules {

    /**
     * True when the model is on sale or a closeout; the price type is not consulted.
     */
    fun isRangeOrStartingPrice(priceDataModel: PriceDataModel): Boolean {
        return priceDataModel.isOnSale() || priceDataModel.isCloseout()
    }

    /**
     * Only listPrice counts. A null list price, a NaN value (as PriceModelMapper sets for a
     * missing amount) or zero gives false.
     */
    fun hasPositivePrice(priceDataModel: PriceDataModel): Boolean {
        val price = priceDataModel.listPrice
        return price != null && !price.price.isNaN() && price.price > 0.0
    }

    // True on the UK store when the price is labelled LIST, WAS or RRP.
    fun isUkNonStandardPrice(price: PriceValue?, localeManager: LocaleManager): Boolean {
        return localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)
                && (price?.label === PriceLabel.LIST
                || price?.label === PriceLabel.WAS
                || price?.label === PriceLabel.RRP)

    }
}
