/*
 * Declares the product fields a tracking event carries, on top of the transaction contract. These
 * are the product, service and display SKUs, price, supplier, vendor and zip code.
 */
package app.tracking.event.product

import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface ProductEvent : ScribeEvent, TransactionEvent {
    var productSku: String?
    var price: String?
    var serviceSku: String?
    var displaySku: String?
    var supplierId: Int?
    var vendorName: String?
    var zipCode: String?

    companion object {
        private const val DISPLAY_SKU = "displaySku"
        private const val PRICE = "price"
        private const val PRODUCT_SKU = "productSku"
        private const val SERVICE_SKU = "serviceSku"
        private const val SUPPLIER_ID = "supplierId"
        private const val VENDOR_NAME = "vendorName"
        private const val ZIPCODE = "zipCode"
    }
}
