/*
 * A callback that takes a billing agreement and first records the request with the interactor's
 * tracker. It then stores the agreement through the repository, keyed to the shipping address
 * given at construction.
 */
package payment.selection

import app.payment.paypal.PayPalBillingAgreementGateway.PayPalBillingAgreement as BillingAgreement
import com.eldaza.models.responses.WFAddress

internal class SelectBillingAgreementAction(
    private val interactor: PaymentSelectionInteractor,
    private val shippingAddress: WFAddress
) : Function1<BillingAgreement, Unit> {

    override fun invoke(billingAgreement: BillingAgreement) {
        interactor.tracker.onBillingAgreementRequested()
        // The shipping address id is passed in its string form.
        interactor.repository.addBillingAgreement(
            billingAgreement,
            shippingAddress.addressId.toString()
        )
    }
}
