/*
 * Holds the data for a quantity meter: the applied versus needed count, its label text, an
 * ornament-shop flag and an event id. Only the applied count and the text can change after
 * construction, and unlike BasketProductDataModel its setters do not call notifyChange.
 */
package app.databinding18

import app.databinding26.model.BaseDataModel

open class QuantityMeterDataModel (
    private var quantityApplied: Int = 0,
    private val quantityNeeded: Int = 0,
    private var meterText: String = "",
    private val showOrnamentShop: Boolean = false,
    private val eventId: String = ""
) : BaseDataModel() {

    fun getQuantityApplied(): Int {
        return quantityApplied
    }
    fun setQuantityApplied(quantity: Int) {
        quantityApplied = quantity
    }
    fun getQuantityNeeded(): Int {
        return quantityNeeded
    }
    fun getMeterText(): String {
        return meterText
    }
    fun setMeterText(text: String) {
        meterText = text
    }
    fun hasOrnamentShop(): Boolean {
        return showOrnamentShop
    }
}
