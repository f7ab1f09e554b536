/*
 * Carries a product, two flags, an optional warranty SKU and a click location as one
 * value-compared record.
 */
package app.byo.model

import app.databinding26.model.BaseDataModel
import belbetia.LargeAppliancesProduct

data class RetainedStateDataModel(
    val product: LargeAppliancesProduct,
    val optionsNotReflected: Boolean,
    val reopened: Boolean,
    val selectedWarrantySku: String?,
    val clickLocation: String
) : BaseDataModel()
