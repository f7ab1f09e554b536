/*
 * Renders the shared form model into an attached CreditCardFormUi and forwards user actions and
 * lifecycle events to the interactor. It registers itself with the interactor in init. attachView
 * passes the router and a fragment provider along, then starts the load only when the view is
 * empty. The save button checks the four card fields before asking the interactor to submit, and
 * view calls are skipped while no view is attached.
 */
package app.payment.cards.legacy

import android.content.Intent
import androidx.fragment.app.Fragment
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.payment.card.BillingAddressViewHolder
import app.payment.card.CardFormTracker.CardFormField
import app.payments.creditcardform.CreditCardFormViewModel
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler

internal class AddCreditCardPresenterImpl(
    private val interactor: CreditCardFormScreen,
    private val addCreditCardTracker: AddCreditCardTracker,
    backgroundNetworkThread: Scheduler,
    uiThread: Scheduler,
    scribeEventHelper: ScribeDependencies,
    featureTogglesHelper: FeatureTogglesHelper
) : ScribePageViewPresenter(
        backgroundNetworkThread,
        uiThread,
        featureTogglesHelper,
        scribeEventHelper
    ), CreditCardFormView {

    private var view: CreditCardFormUi? = null

    init {
        interactor.setPresenter(this)
    }

    override fun renderState(dataModel: CreditCardFormViewModel) {
        // Does nothing when no view is attached, so a load that finishes after detachView renders
        // nothing.
        view?.let {
            it.addCreditCardNumber(dataModel.creditCardNumber)
            it.addExpiration(dataModel.expiryDate)
            it.addCvv(dataModel.securityCode)
            it.addNameOnCard(dataModel.nameOnCard)
            it.addSelectedAddress(BillingAddressViewHolder(dataModel.selectedAddress, this))

            with(dataModel) {
                saveButton.setButtonClickListener {
                    addCreditCardTracker.trackSaveClick()
                    // Pairs each field with its error code and keeps the codes of invalid fields
                    // in this order; for example, an invalid name and CVV give CARD_HOLDER_NAME
                    // then SECURITY_CODE.
                    listOf(
                        nameOnCard to CardFormField.CARD_HOLDER_NAME,
                        creditCardNumber to CardFormField.CREDIT_CARD_NUMBER,
                        expiryDate to CardFormField.EXPIRY_DATE,
                        securityCode to CardFormField.SECURITY_CODE
                    ).map { (field, error) ->
                        if (!field.isValid()) {
                            error
                        } else {
                            null
                        }
                    }.filterNotNull().let { errors ->
                        if (errors.isEmpty()) {
                            // Every field is valid, so the interactor checks for an address and
                            // then submits.
                            interactor.showAddressForm()
                        } else {
                            addCreditCardTracker.trackFormErrors(errors)
                        }
                    }
                }
            }

            it.addSaveButton(dataModel.saveButton)
            it.showKeyboard()
            it.topmostViewLoaded()
        }
    }

    override fun attachView(view: CreditCardFormUi, router: CreditCardFormNavigation) {
        this.view = view

        // Setting the router replays any go-back that was queued while no router was attached.
        interactor.setRouter(router)

        // The provider casts the view, so the view passed in must be a Fragment.
        interactor.pushFragment { view as Fragment }

        // Load the form data only when the view has no content yet
        if (this.view?.isEmpty() == true) {
            addCreditCardTracker.trackFormInit()
            this.interactor.showCardForm()
        }
    }

    override fun detachView() {
        view = null
        // Also clears the interactor's router, so any navigation other than going back is skipped
        // until the next attach.
        interactor.onViewDestroyed()
    }

    override fun onAddressEdit() {
        view?.hideKeyboard()
        interactor.clearForm()
    }

    override fun destroy() {
        // Disposes the interactor's and the repository's subscriptions before the base teardown.
        interactor.navigateBack()
        super.destroy()
    }

    override fun handleBackPress(): Boolean {
        return interactor.handleBackPress()
    }

    override fun hideLoadingIndicator() {
        this.view?.hideLoadingIndicator()
    }

    override fun hideSoftKeyboard() {
        this.view?.hideSoftKeyboard()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        this.interactor.onActivityResult(requestCode, resultCode, intent)
    }

    override fun showLoadingIndicator() {
        view?.showLoadingIndicator()
    }
}
