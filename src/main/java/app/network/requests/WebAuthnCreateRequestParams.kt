/*
 * Request key wrapping a public key credential request; toBodyMap sends its toString() text under
 * one private constant key.
 */
package app.network.requests

import app.auth.request.PublicKeyCredentialRequest
import app.data.loader.key.RequestKey

data class WebAuthnCreateRequestParams(val webAuthnCreateRequest: PublicKeyCredentialRequest): RequestKey {
    override fun toBodyMap() = mapOf(REQUEST_BODY to webAuthnCreateRequest.toString())
    private companion object {
        @Deprecated(message = "This will be refactored.")
        const val REQUEST_BODY = "webauthn_create_request_body"
    }
}
