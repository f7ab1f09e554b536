/*
 * Request key for fetching a PLCC offer message for one SKU at a given sale price.
 */
package pdp.model

import app.data.loader.key.RequestKey

data class PDPProductInfoGetPlccOfferMessageParams(
    val sku: String,
    val salePrice: Double
    ) : RequestKey{
        /**
         * The price is sent as Double text, so 19.99 becomes "19.99".
         */
        override fun toMap(): Map<String, String> = mapOf(
            "sku" to sku,
            "sale price" to salePrice.toString()
        )
}
