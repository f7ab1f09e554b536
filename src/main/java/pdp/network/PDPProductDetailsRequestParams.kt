/*
 * Request key pairing a sku with an event id, which the query map sends as a decimal string under
 * "ds".
 */
package pdp.network

import app.data.loader.key.RequestKey

data class PDPProductDetailsRequestParams(
        val sku: String,
        val eventId: Long
): RequestKey {
    fun toQueryMap(): Map<String, String> {
        return mapOf(Pair("sku", sku)
                , Pair("ds", eventId.toString()))
    }
}
