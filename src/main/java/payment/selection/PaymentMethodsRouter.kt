/*
 * Declares the navigation the payment-methods flow can request: the add-card flow, a PayPal
 * billing-agreement dialog, action text, external links, toasts, a dialog, going back and the
 * address flow. Results come back through callbacks passed in, not return values. Card entry uses
 * a TokenizationListener, the agreement dialog takes three lambdas and the address step takes a
 * FlowCallback.
 */
package payment.selection

import app.mvp.ViperRouter
import app.cyletra.callback.FlowCallback
import app.financing.offers.OfferBundle
import app.payment.PaymentSetupOption
import app.payment.card.TokenizationListener
import app.payment.onboarding.PaymentToken.ExternalLink
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import app.payment.paypal.PayPalBillingAgreementGateway.PayPalBillingAgreement as BillingAgreement
import app.payment.paypal.PayPalCredentialsProvider.PayPalCredentials.BrainTree as BrainTreeCredentials
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import com.eldaza.models.responses.WFAddress

interface PaymentMethodsRouter : ViperRouter {

    /**
     * billingAddress and cardHolderName may be null; orderId, savedAddressCount,
     * tokenizationProvider and calmeTiaState are always required.
     */
    data class AddCreditCardInput(
        val billingAddress: WFAddress?,
        val orderId: Long,
        val savedAddressCount: Int,
        val tokenizationProvider: PaymentSetupOption,
        val cardHolderName: String?,
        val calmeTiaState: CalmeTiaState
    )

    /**
     * CardTokenCallback fits this listener: its success adds the new card profile to the
     * interactor, and its failure shows the options again.
     */
    fun openAddCardFlow(input: AddCreditCardInput, callback: TokenizationListener)

    /**
     * SelectBillingAgreementAction matches the onSuccess signature, taking a BillingAgreement and
     * returning Unit.
     */
    fun showBillingAgreementDialog(
        credentials: BrainTreeCredentials,
        onSuccess: (BillingAgreement) -> Unit,
        onError: (Exception) -> Unit,
        onCancel: () -> Unit
    )

    /**
     * Both the text and each entry of buttonText may be null, so implementations must handle
     * missing items.
     */
    fun showActionText(text: TextViewModel?, buttonText: List<ActionTextViewModel?>)

    fun openExternalLink(externalLinkAction: ExternalLink)

    fun showToast(message: String)

    fun goBack()

    fun showDialog(onMassPayOptOut: () -> Unit)

    fun navigateToAddress(
        cyletraBenefitsDataModel: OfferBundle?,
        cyletraListener: FlowCallback
    )
}
