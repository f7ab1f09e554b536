/*
 * Groups kit components into all, included and optional product lists.
 */
package app.pdp.model

import app.pdp.model.PDPProductDataModel as ProductDataModel

data class PDPKit(val all: List<ProductDataModel>, val included: List<ProductDataModel>, val optional: List<ProductDataModel>)
