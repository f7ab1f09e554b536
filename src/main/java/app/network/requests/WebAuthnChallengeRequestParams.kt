/*
 * Request key wrapping an email payload; toBodyMap sends the payload's toString() text under one
 * private constant key.
 */
package app.network.requests

import app.auth.request.EmailPayload
import app.data.loader.key.RequestKey

data class WebAuthnChallengeRequestParams(val webAuthnChallengeRequest: EmailPayload): RequestKey {
    override fun toBodyMap() = mapOf(REQUEST_BODY to webAuthnChallengeRequest.toString())
    private companion object {
        @Deprecated(message = "This will be refactored.")
        const val REQUEST_BODY = "webauthn_challenge_request_body"
    }
}
