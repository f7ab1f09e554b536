/*
 * Deletes a stored credit card. It builds a delete request from the configured base url and the
 * token's id, then sends it through the payment request service along with a transaction id.
 */
package app.payment

import app.di.ServiceLocator
import app.network.NetworkConfig
import app.payment.onboarding.PaymentToken
import app.wallet.storedcards.DeleteStoredCreditCardRequest
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.WFResponse
import com.eldaza.payment.PaymentRequests
import io.reactivex.Single

internal class CreditCardDeleter(
    wfTrackingManager: WfTrackingManager,
    requestsFactory: ServiceLocator,
    private val networkConfig: NetworkConfig
) : CreditCardDeleteApi {
    /**
     * The service is looked up once, when the object is constructed.
     */
    private val requests = requestsFactory.getService(PaymentRequests::class.java)
    /**
     * The transaction id is read once at construction, so every delete from this instance sends
     * that same id.
     */
    private var trackingInfo = TransactionToken(wfTrackingManager.transactionId)

    override fun deleteCreditCard(paymentToken: PaymentToken): Single<WFResponse<Any>> {
        val request =
            DeleteStoredCreditCardRequest(networkConfig.baseUrl, paymentToken.tokenId)
        return requests.creditCardDelete(request.url, request, trackingInfo.transactionId)
    }
}
