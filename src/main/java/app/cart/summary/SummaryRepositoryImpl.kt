/*
 * Takes shipments from the last basket held and the locale flag from LocaleManager.isTaxable.
 */
package app.cart.summary

import app.basket.shipments.BasketShipmentsDataModel
import app.cart.basket.LastBasketHolder
import app.locale.LocaleManager

class SummaryRepositoryImpl(private val localeManager: LocaleManager, private val wholeBasketProvider: LastBasketHolder) : SummaryRepository {
    override fun getShipmentsViewData(): BasketShipmentsDataModel {
        // Throws NullPointerException if no basket is held yet.
        return wholeBasketProvider.lastBasket!!.basketShipmentsViewDataModel
    }

    override val isLocaleSupported: Boolean
        get() = localeManager.isTaxable
}
