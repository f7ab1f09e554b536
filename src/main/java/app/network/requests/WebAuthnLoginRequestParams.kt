/*
 * Request key wrapping a credential request, sent as toString() text; its body key constant is
 * public, so other code can read it.
 */
package app.network.requests

import app.auth.request.CredentialRequest
import app.data.loader.key.RequestKey

data class WebAuthnLoginRequestParams(val webAuthnLoginRequest: CredentialRequest): RequestKey {
    override fun toBodyMap() = mapOf(REQUEST_BODY to webAuthnLoginRequest.toString())
    companion object {
        const val REQUEST_BODY = "webauthn_login_request_body"
    }
}
