/*
 * Request key whose only value is the zip code to apply.
 */
package pdp.model

import app.data.loader.key.RequestKey

data class PDPProductInfoUpdateZipCodeParams(
    val zipCode: String
) : RequestKey
