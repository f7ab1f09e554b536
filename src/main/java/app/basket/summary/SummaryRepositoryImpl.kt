/*
 * Reads shipments from the last held basket and the tax flag from the locale manager.
 */
package app.basket.summary

import app.basket.shipments.BasketShipmentsDataModel
import app.cart.basket.LastBasketHolder
import app.locale.LocaleManager

class SummaryRepositoryImpl(
    private val localeManager: LocaleManager,
    private val wholeBasketProvider: LastBasketHolder
) : SummaryRepository {
    override fun shipmentsDataModel(): BasketShipmentsDataModel {
        // Throws NullPointerException if no basket has been held yet.
        return wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel
    }

    override fun isTaxable(): Boolean {
        return localeManager.isTaxable
    }
}
