/*
 * Supplies the shipments data and tax flag used to build basket totals.
 */
package app.basket.summary

import app.basket.shipments.BasketShipmentsDataModel

interface SummaryRepository {
    fun shipmentsDataModel(): BasketShipmentsDataModel

    fun isTaxable(): Boolean
}
