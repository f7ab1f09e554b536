package app.payment.mappers

import app.payment.mappers.ConfirmPaymentSessionRequestBody.AuthenticationResult.AuthenticationPayload
import app.payment.mappers.ConfirmPaymentSessionResponseBody.AuthenticationData
import app.payment.mappers.PaymentSessionConfirmer.ConfirmResult
import app.payment.mappers.PaymentSessionConfirmer.Input
import app.payment.mappers.PaymentSessionConfirmer.Input.AuthenticationResult.RedirectResult
import app.payment.mappers.PaymentSessionConfirmer.Input.AuthenticationResult.ThreeDSResult
import com.eldaza.calmetia.paymentsession.ConfirmPaymentSessionApi
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The confirm request the client sends and the result it makes of each session status. */
class PaymentSessionConfirmTest {

    private class RecordingApi(private val response: ConfirmPaymentSessionResponseBody) : ConfirmPaymentSessionApi {
        var body: ConfirmPaymentSessionRequestBody? = null
        var sessionId: String? = null

        override fun confirmPaymentSession(body: ConfirmPaymentSessionRequestBody, paymentSessionId: String): Single<ConfirmPaymentSessionResponseBody> {
            this.body = body
            this.sessionId = paymentSessionId
            return Single.just(response)
        }
    }

    private fun confirm(response: ConfirmPaymentSessionResponseBody, pending: Input.AuthenticationResult? = null): Pair<ConfirmResult, RecordingApi> {
        val api = RecordingApi(response)
        val result = ConfirmPaymentSessionClient(api).confirm(Input("ps-1", pending)).blockingGet()
        return result to api
    }

    private fun status(status: String, data: AuthenticationData? = null) = ConfirmPaymentSessionResponseBody("ps-1", status, data)

    @Test
    fun requestBodyCarriesThePendingAuthenticationResult() {
        val (_, redirect) = confirm(status("CAPTURED"), RedirectResult(listOf(RedirectResult.Parameter("PaRes", "abc"), RedirectResult.Parameter("MD", "x"))))
        val redirectResult = redirect.body!!.authenticationResult!!
        assertEquals("ps-1", redirect.sessionId)
        assertEquals(AuthenticationMethod.REDIRECTION, redirectResult.authenticationType)
        assertEquals(listOf("PaRes" to "abc", "MD" to "x"),
            (redirectResult.data as AuthenticationPayload.RedirectAuthentication).params.map { it.key to it.value })

        val (_, threeDs) = confirm(status("CAPTURED"), ThreeDSResult(setupIntentId = "seti_1", providerName = "stripe"))
        val threeDsResult = threeDs.body!!.authenticationResult!!
        assertEquals(AuthenticationMethod.THREE_D_SECURE, threeDsResult.authenticationType)
        assertEquals(AuthenticationPayload.ThreeDS(provider = "stripe", setupIntentId = "seti_1"), threeDsResult.data)

        val (_, none) = confirm(status("CAPTURED"))
        assertNull(none.body!!.authenticationResult)
    }

    @Test
    fun onlyCaptureStatusesCompleteThePayment() {
        assertEquals(ConfirmResult.Completed, confirm(status("CAPTURED")).first)
        assertEquals(ConfirmResult.Completed, confirm(status("PENDING_CAPTURE")).first)
        assertEquals(ConfirmResult.Completed, confirm(status("PROCESSING_CAPTURE")).first)
        // A session still waiting for a payment profile has not been paid.
        assertEquals(ConfirmResult.Failed, confirm(status("PENDING_PAYMENT_PROFILE")).first)
        assertEquals(ConfirmResult.Unknown, confirm(status("DECLINED")).first)
    }

    @Test
    fun pendingAuthenticationAsksForTheMethodItNames() {
        val redirectData = AuthenticationData.Data(
            redirect = AuthenticationData.Data.Redirect("https://bank.example/acs", "app://return", listOf("PaRes")),
            provider = null, secret = null, setupIntentId = null, stripeApiKey = null,
            url = null, returnUrl = null, parameterKeys = null)
        assertEquals(
            PendingRedirect("ps-1", "https://bank.example/acs", "app://return", listOf("PaRes")),
            confirm(status("PENDING_AUTHENTICATION", AuthenticationData(AuthenticationMethod.REDIRECTION, redirectData))).first)

        val threeDsData = AuthenticationData.Data(
            redirect = null, provider = "stripe", secret = "cs_1", setupIntentId = "seti_1", stripeApiKey = "pk_1",
            url = null, returnUrl = null, parameterKeys = null)
        assertEquals(
            PendingThreeDS("seti_1", "stripe", "cs_1", "pk_1"),
            confirm(status("PENDING_AUTHENTICATION", AuthenticationData(AuthenticationMethod.THREE_D_SECURE, threeDsData))).first)
    }
}
