/*
 * Builds a ProductService tracking event from a product model and an assembly. The init block
 * copies the skus, service sku, provider name, price and zip code into Gson-named fields. Either
 * input may be null, which leaves the matching fields null.
 */
package d.a.z.serviceevent

import app.tracking.event.product.ProductEvent
import app.cart.model.PdpProductModel
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFAssembly

/**
 * As a data class, equals and hashCode use only the two constructor values, not the fields filled
 * in init.
 */
data class ProductServiceEventImpl(
    private val productDataModel: PdpProductModel?,
    private val assembly: WFAssembly?
): ProductEvent{
    /**
     * Never set here, so it stays null unless a caller assigns it.
     */
    @SerializedName("supplierId")
    override var supplierId: Int? = null
    @SerializedName("productSku")
    override var productSku: String? = null
    @SerializedName("displaySku")
    override var displaySku: String? = null
    @SerializedName("serviceSku")
    override var serviceSku: String? = null
    @SerializedName("vendorName")
    override var vendorName: String? = null
    @SerializedName("price")
    override var price: String? = null
    @SerializedName("zipCode")
    override var zipCode: String? = null
    @SerializedName("transactionId")
    override var transactionId: String = ""
    @SerializedName("timestamp")
    override var eventTimestamp: Long = 0L

    /**
     * Has no backing field, so Gson does not serialize it.
     */
    override val eventType: String
        get() = "ProductService"

    init {
        // productSku and displaySku both take the same sku from the product model.
        productSku = productDataModel?.getSku()
        displaySku = productDataModel?.getSku()
        serviceSku = assembly?.regularSku
        vendorName = assembly?.serviceProvider?.name
        price = assembly?.price?.toString()
        // The entered zip code wins when it is non-empty; otherwise the shipping info text is
        // used, and an empty text becomes null.
        zipCode = if (!productDataModel?.getEnteredZipCode().isNullOrEmpty()) {
            productDataModel?.getEnteredZipCode()
        } else {
            productDataModel?.getShippingInfoText().takeIf { !it.isNullOrEmpty() }
        }
        transactionId = ""
        // Set once at construction, in epoch milliseconds.
        eventTimestamp = System.currentTimeMillis()
    }

    companion object {
        private const val PRODUCT_SKU = "productSku"
        private const val DISPLAY_SKU = "displaySku"
        private const val PRICE = "price"
        private const val ZIPCODE = "zipCode"
        private const val SUPPLIER_ID = "supplierId"
        private const val VENDOR_NAME = "vendorName"
        private const val SERVICE_SKU = "serviceSku"
    }
}
