package app.notifications.phone.editnumber

import app.pdp.model.PDPProductDataModel

/**
 * The product's own sku, without any option or kit selection.
 */
fun PDPProductDataModel.getBaseSku(): String = productSku.sku
