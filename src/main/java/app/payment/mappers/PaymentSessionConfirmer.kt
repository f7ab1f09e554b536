/*
 * Declares the confirmation contract. The input pairs a session id with an optional redirect or
 * 3DS authentication result. The outcome is a ConfirmResult: Completed, Failed, Unknown, or the
 * PendingRedirect and PendingThreeDS subtypes.
 */
package app.payment.mappers

import io.reactivex.Single

interface PaymentSessionConfirmer {
    fun confirm(input: Input): Single<ConfirmResult>

    sealed class ConfirmResult {
        object Completed : ConfirmResult()
        object Failed : ConfirmResult()
        object Unknown : ConfirmResult()
    }

    data class Input(
        val paymentSessionId: String,
        val pendingAuthenticationResult: AuthenticationResult?
    ) {
        interface AuthenticationResult {
            data class ThreeDSResult(
                val setupIntentId: String,
                val providerName: String
            ) : AuthenticationResult

            data class RedirectResult(
                val params: List<Parameter>
            ) : AuthenticationResult {
                data class Parameter(
                    val key: String, val value: String
                )
            }
        }
    }
}
