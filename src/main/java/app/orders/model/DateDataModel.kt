/*
 * Bindable model holding one order date string.
 */
package app.orders.model

import app.databinding26.model.BaseDataModel

data class DateDataModel(
    val orderDate: String
) : BaseDataModel()
