/*
 * Request key for loading the section, exposing the sku under the key "sku".
 */
package pdp.whatweoffer.model

import app.data.loader.key.RequestKey

data class PDPWhatWeOfferGetWhatWeOfferParams(
    val sku: String
) : RequestKey {
    override fun toMap() = mapOf(Pair("sku", sku))
}
