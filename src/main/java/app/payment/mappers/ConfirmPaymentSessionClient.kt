/*
 * Confirms a payment session by turning the caller's pending authentication result into a request
 * body, sending that body with the session id through the confirm API, and mapping the response to
 * a ConfirmResult. A redirect result becomes a REDIRECTION body carrying its parameters. A 3DS
 * result becomes a THREE_D_SECURE body. Any other input sends the body's default.
 */
package app.payment.mappers

import com.eldaza.calmetia.paymentsession.ConfirmPaymentSessionApi

import io.reactivex.Single

class ConfirmPaymentSessionClient(
    private val confirmPaymentSessionApi: ConfirmPaymentSessionApi
) : PaymentSessionConfirmer {

    companion object {
        private const val CAPTURED = "CAPTURED"
        private const val PENDING_AUTHENTICATION = "PENDING_AUTHENTICATION"
        private const val PENDING_CAPTURE = "PENDING_CAPTURE"
        private const val PENDING_PAYMENT_PROFILE = "PENDING_PAYMENT_PROFILE"
        private const val PROCESSING_CAPTURE = "PROCESSING_CAPTURE"
    }

    override fun confirm(input: PaymentSessionConfirmer.Input): Single<PaymentSessionConfirmer.ConfirmResult> {
        // AuthenticationResult is a plain interface, not a sealed one, so the else branch catches
        // both a null result and any other implementation. The ThreeDS payload takes the provider
        // name before the setup intent id, the reverse of ThreeDSResult's field order.
        val body = when (val result = input.pendingAuthenticationResult) {
            is PaymentSessionConfirmer.Input.AuthenticationResult.RedirectResult -> {
                val method = AuthenticationMethod.REDIRECTION
                val payload = ConfirmPaymentSessionRequestBody.AuthenticationResult.AuthenticationPayload.RedirectAuthentication(
                    result.params.map {
                        ConfirmPaymentSessionRequestBody.AuthenticationResult.AuthenticationPayload.RedirectAuthentication.RedirectAuthenticationParameter(
                            it.key,
                            it.value
                        )
                    }
                )
                val authenticationResult =
                    ConfirmPaymentSessionRequestBody.AuthenticationResult(method, payload)
                ConfirmPaymentSessionRequestBody(authenticationResult)
            }
            is PaymentSessionConfirmer.Input.AuthenticationResult.ThreeDSResult -> ConfirmPaymentSessionRequestBody(
                ConfirmPaymentSessionRequestBody.AuthenticationResult(
                    AuthenticationMethod.THREE_D_SECURE,
                    ConfirmPaymentSessionRequestBody.AuthenticationResult.AuthenticationPayload.ThreeDS(
                        result.providerName, result.setupIntentId
                    )
                )
            )

            // no pending authentication result: request body with its default value
            else -> ConfirmPaymentSessionRequestBody()
        }
        // API errors pass through the Single unchanged; only successful responses go through
        // PaymentStatusMapper.
        return confirmPaymentSessionApi
            .confirmPaymentSession(body, input.paymentSessionId)
            .map(PaymentStatusMapper.INSTANCE)
    }

}
