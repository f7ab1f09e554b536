/*
 * Sealed set of @Keep marker objects for WebAuthn log contexts. New, Create, Credentials,
 * Challenge and Login each have a ConnectionMonitoring twin. @Keep stops code shrinking from
 * removing or renaming these objects.
 */
package com.eldaza.customer.logfilters

import androidx.annotation.Keep

@Keep
sealed class WebAuthnContextualInfoData {
    @Keep
    object New: WebAuthnContextualInfoData()

    @Keep
    object NewConnectionMonitoring: WebAuthnContextualInfoData()

    @Keep
    object Create: WebAuthnContextualInfoData()

    @Keep
    object CreateConnectionMonitoring: WebAuthnContextualInfoData()

    @Keep
    object Credentials: WebAuthnContextualInfoData()

    @Keep
    object CredentialsConnectionMonitoring: WebAuthnContextualInfoData()

    @Keep
    object Challenge: WebAuthnContextualInfoData()

    @Keep
    object ChallengeConnectionMonitoring: WebAuthnContextualInfoData()

    @Keep
    object Login: WebAuthnContextualInfoData()

    @Keep
    object LoginConnectionMonitoring: WebAuthnContextualInfoData()


}
