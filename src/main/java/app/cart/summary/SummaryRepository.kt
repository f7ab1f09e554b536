/*
 * Gives the summary interactor the locale flag and the shipments data to summarize.
 */
package app.cart.summary

import app.basket.shipments.BasketShipmentsDataModel

interface SummaryRepository {
    val isLocaleSupported: Boolean

    fun getShipmentsViewData(): BasketShipmentsDataModel
}
