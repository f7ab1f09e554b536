/*
 * Request key holding only a sku, which its query map exposes under the key "sku".
 */
package pdp.network

import app.data.loader.key.RequestKey

data class PDPOpenBoxProductRequestParams(
        val sku: String
): RequestKey {
    fun toQueryMap(): Map<String, String> {
        return mapOf(Pair("sku", sku))
    }
}
