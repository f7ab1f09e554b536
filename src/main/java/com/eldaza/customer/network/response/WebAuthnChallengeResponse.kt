/*
 * Models a WebAuthn sign-in challenge from the server: the challenge string, the allowed
 * credentials, the timeout and the user verification setting, with only challenge exposed. equals
 * and hashCode are written by hand because the generated data class versions would compare the
 * allowCredentials array by reference.
 */
package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

data class WebAuthnChallengeResponse(
    @SerializedName("allowCredentials")
    private val allowCredentials: Array<AllowCredentials>,
    val challenge: String,
    private val timeout: Int,
    private val userVerification: String
) : BrowseSimpleResponse {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebAuthnChallengeResponse

        if (!allowCredentials.contentEquals(other.allowCredentials)) return false
        if (challenge != other.challenge) return false
        if (timeout != other.timeout) return false
        if (userVerification != other.userVerification) return false

        return true
    }

    override fun hashCode(): Int {
        // Seeds with the array's content hash, then folds in each other field with the factor 31,
        // so the hash covers the same fields that equals compares.
        var result = allowCredentials.contentHashCode()
        result = 31 * result + challenge.hashCode()
        result = 31 * result + timeout
        result = 31 * result + userVerification.hashCode()
        return result
    }

    data class AllowCredentials(
        private val id: String,
        private val type: String
    )
}
