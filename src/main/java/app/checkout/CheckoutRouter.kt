/*
 * Declares the checkout navigation targets: prescreen, disclosure, address book, financing
 * application, Cyletra flows, offers comparison, receipt, survey and web pages. It also covers
 * closing checkout, exiting with an error and showing an error code. It extends ViperRouter and
 * ShipmentsRouter, and several entries take listeners or callbacks so the destination can report
 * back.
 */
package app.checkout

import app.OrderInfo
import app.addressbook.model.AddressDataModel
import app.addressbook.rx.AddressActionListener
import app.basket.shipments.FinancingOfferDataModel
import JallaTor.DisclosureListener
import app.cart.shipments.ShipmentsRouter
import app.cyletra.callback.FlowCallback
import app.cyletra.purchase.CyletraPurchaseFlow as CyletraPurchaseFlowListener
import app.financing.offers.OfferBundle
import app.mvp.ViperRouter
import app.model2.PrescreenState
import app.offers.presentation.FinancingSubmitApplication
import app.payment.onboarding.PaymentToken
import payment.options.platform.PaymentOptionsFromPlatform
import app.wallet.setup.CalmeTiaStateSource
import com.eldaza.models.responses.WFReceiptDisplay

interface CheckoutRouter : ViperRouter, ShipmentsRouter {
    fun openPrescreen(state: PrescreenState)

    fun openDisclosure(
        applicableOffer: FinancingOfferDataModel,
        navigationListener: DisclosureListener?
    )

    /**
     * The request identifier is a Long and the listener may be null, so the signature allows
     * opening the address book without a result handler.
     */
    fun openAddressBook(submitRequestIdentifier: Long, listener: AddressActionListener?)
    fun openApplication(application: FinancingSubmitApplication)
    fun exitWithError(exception: Exception?)
    fun openCyletraFlow(offerBundle: OfferBundle, flowCallback: FlowCallback)
    fun startCyletraFlowWithUrl(url: String)
    fun startCyletraPurchase(cyletraFlow: String, purchaseFlowListener: CyletraPurchaseFlowListener)
    fun openOffersComparison()
    fun closeCheckout()
    /**
     * Every input except the interactor is nullable, so the signature allows a receipt with no
     * token, address, order info, wallet state or offer bundle.
     */
    fun showReceipt(
        token: PaymentToken?,
        address: AddressDataModel?,
        orderInfo: OrderInfo?,
        state: CalmeTiaStateSource.CalmeTiaState?,
        offerBundle: OfferBundle?,
        interactor: CheckoutInteractor
    )
    fun openSurvey(url: String)
    fun openWebPage(url: String)
    fun showErrorCode(errorCode: Int)
    fun selectBillingAddress(
        address: PaymentOptionsFromPlatform.DefaultBillingAddress,
        paymentToken: PaymentToken,
        id: String,
        listener: (String) -> Unit
    )
    fun openReceipt(receipt: WFReceiptDisplay)

    fun setCalmeTiaState(state: CalmeTiaStateSource.CalmeTiaState?)
}
