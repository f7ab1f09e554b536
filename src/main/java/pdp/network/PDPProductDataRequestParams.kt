/*
 * Request key for product data; the query map renders the option list with Kotlin's list toString,
 * so listOf(3, 7) becomes "[3, 7]".
 */
package pdp.network

import app.data.loader.key.RequestKey

data class PDPProductDataRequestParams  (
        val sku: String,
        val wfProductOptions: List<Int>
): RequestKey {
    fun toQueryMap(): Map<String, String> {
        return mapOf(Pair("sku", sku)
                , Pair("wfProductOptions", wfProductOptions.toString()))
    }
}
