package app.common.phone.editnumber

import app.notifications.phone.editnumber.getBaseSku
import app.pdp.model.PDPProductDataModel

/** Whether [sku] is the product's own (base) sku. */
fun PDPProductDataModel.isSku(sku: String): Boolean = getBaseSku() == sku

/** Whether [sku] is the sku of one of the products of the product's kit, whose quantities the state's options hold. */
fun PDPProductDataModel.hasSelectedSku(sku: String): Boolean = findProductInKit(sku) != null
