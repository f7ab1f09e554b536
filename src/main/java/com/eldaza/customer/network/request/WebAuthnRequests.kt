/*
 * Declares the Retrofit endpoints for WebAuthn: opening a session, registering a public-key
 * credential, listing credentials, requesting a challenge and logging in with a credential. Every
 * call returns Single<Response<WFResponse<...>>>, so callers see status codes and headers, and
 * non-2xx replies arrive as values, not errors. None of these calls sends a transaction header.
 */
package com.eldaza.customer.network.request

import app.auth.request.EmailPayload as ChallengeRequest
import app.auth.request.CredentialRequest
import app.auth.request.PublicKeyCredentialRequest
import com.eldaza.customer.network.response.WebAuthnBaseResponse
import com.eldaza.customer.network.response.WebAuthnChallengeResponse
import com.eldaza.customer.network.response.WebAuthnNewResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * ChallengeRequest is an import alias for EmailPayload. newSession and getCredentials send no
 * body. getCredentials uses a star-projected body type, so its payload is not typed here.
 */
interface WebAuthnRequests {

    /**
     * Create a new session for WebAuthn login.
     */
    @POST("/v/auth/webauthn/new")
    fun newSession(
    ): Single<Response<WFResponse<WebAuthnNewResponse>>>

    /**
     * Create a Public Key credential.
     */
    @POST("/v/auth/webauthn/create")
    fun createCredential(
        @Body webAuthnCreateRequest: PublicKeyCredentialRequest
    ): Single<Response<WFResponse<WebAuthnBaseResponse>>>

    /**
     * Get user's list of credentials.
     */
    @GET("/v/auth/webauthn/credentials")
    fun getCredentials(
    ): Single<Response<WFResponse<*>>>

    /**
     * Get a WebAuthn challenge.
     */
    @POST("/v/auth/webauthn/challenge")
    fun getChallenge(
        @Body webAuthnChallengeRequest: ChallengeRequest
    ): Single<Response<WFResponse<WebAuthnChallengeResponse>>>

    /**
     * Log in with the specified credentials.
     */
    @POST("/v/auth/webauthn/login")
    fun login(
        @Body webAuthnLoginRequest: CredentialRequest
    ): Single<Response<WFResponse<WebAuthnBaseResponse>>>
}
