// Stand-in for the VGS Collect SDK's network models (a card vault's client: a billing service, not served here).
package com.verygoodsecurity.vgscollect.core.model.network

import com.verygoodsecurity.vgscollect.core.HTTPMethod

/** What the app asks the vault to send on: the path on the merchant's server, data and headers of its own. */
class VGSRequest(
    val method: HTTPMethod,
    val path: String,
    val customData: Map<String, Any>,
    val customHeader: Map<String, Any>,
    val fieldsIgnore: Boolean,
    val fileIgnore: Boolean,
    val requestFormat: String?
)

/** The request as the vault sends it. */
class NetworkRequest(
    val method: HTTPMethod,
    val path: String,
    val customData: Map<String, Any>,
    val customHeader: Map<String, Any>
)

sealed class VGSResponse {
    /** The merchant server's answer, its fields replaced by the vault's aliases. */
    class SuccessResponse(val successData: Map<String, Any>?) : VGSResponse() {
        override fun toString() = "Code: 200 $successData"
    }

    class ErrorResponse(val localizeMessage: String, val errorCode: Int) : VGSResponse() {
        override fun toString() = "Code: $errorCode $localizeMessage"
    }
}
