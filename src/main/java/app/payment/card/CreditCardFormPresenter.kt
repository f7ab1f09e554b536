/*
 * Presents the credit card form. On attach it fills an empty view with the interactor's data
 * models and wires the save button, then it drives validation, submission and saving of the
 * tokenized state through the interactor. Each step also reports to a CardFormDisplay and a
 * CardFormLogger. The view is held only between attachView and detachView. While it is gone, calls
 * that need it are skipped through null-safe calls, or submitForm reports OUT_OF_SYNC_WITH_VIEW.
 */
package app.payment.card

import app.payment.card.DataModels as CardFormDataModels
import app.featuretoggles.FeatureTogglesHelper
import app.mvp.ScribePageViewPresenter
import app.payment.cards.vgs.logging.CardFormLogger
import app.tracking2.ScribeDependencies
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler

/**
 * View-Presenter-Interactor-Router class for the credit card form.
 *
 * See [CreditCardFormInteractor] for responsibilities of the credit card form interactor.
 */
internal class CreditCardFormPresenter(private val interactor: CreditCardFormInteractor,
                                       private val saveButtonViewModel: ButtonComponent.ButtonViewModel,
                                       private val tracker: CardFormDisplay,
                                       private val formLogger: CardFormLogger,
                                       backgroundNetworkThread: Scheduler,
                                       uiThread: Scheduler,
                                       scribeEventHelper: ScribeDependencies,
                                       featureTogglesHelper: FeatureTogglesHelper)
    : ScribePageViewPresenter(backgroundNetworkThread, uiThread, featureTogglesHelper, scribeEventHelper),
    CreditCardFormPresenterContract, BillingAddressViewHolder.Interactions {
    companion object {
        private const val OUT_OF_SYNC_WITH_VIEW = "Not in sync with view lifecycle"
    }

    private var view: CardFormView? = null

    override fun attachView(view: CardFormView, router: BillingAddressPicker?) {
        this.view = view

        // Router must be updated with each view before the events are triggered (below).
        interactor.setRouter(router)

        // A non-empty view was recreated and already holds its components, so display calls,
        // logging and loading run only for an empty view.
        if (!view.isEmpty()) {
            // If the view has been destroyed and recreated, do not re-initialize it with data models.
            return
        }
        tracker.focusCardHolderName()
        formLogger.logFormInitSuccess()

        // The callback adds to the view passed in, not the field. The address holder gets this
        // presenter, so an address edit reaches onAddressEdit and then interactor.refreshForm.
        interactor.loadDataModels { dataModels ->
            view.addSelectedAddress(BillingAddressViewHolder(dataModels.selectedAddressDataModel, this))
            saveButtonViewModel.setButtonClickListener { submitForm() }
            view.addSaveButton(saveButtonViewModel)
            view.addCardNumber(dataModels.creditCardNumberDataModel)
            view.addCardHolderName(dataModels.cardHolderNameDataModel)
            view.addSecurityCode(dataModels.securityCodeDataModel)
            view.addExpiryDate(dataModels.expiryDateDataModel)
        }
    }

    /**
     * After this, submitForm reports OUT_OF_SYNC_WITH_VIEW instead of showing loading, and the
     * onDone of a pending save skips hideLoading.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun onAddressEdit() {
        interactor.refreshForm()
    }

    override fun destroy() {
        interactor.clear()
        super.destroy()
    }

    /**
     * Submits credit card form contents to VGS.
     *
     * This should only be called in response to the save button being clicked.
     */
    fun submitForm() {
        tracker.focusExpiryDate()
        // An empty list means the form is valid. Otherwise the errors go to the display and
        // "Invalid Form" is logged as a save failure.
        val errors = interactor.getValidationErrors()
        if (errors.isEmpty()) {
            // FORM PASSES VALIDATION
            tracker.hideKeyboard()
            // Copied into a local because the mutable field cannot be smart-cast after the null
            // check.
            val view = view
            if (view == null) {
                tracker.showHeader(OUT_OF_SYNC_WITH_VIEW)
            } else {
                view.showLoading()
                view.submitForm()
            }
        } else {
            // FORM FAILS VALIDATION
            tracker.showErrors(errors)
            formLogger.logSaveTokenFailure("Invalid Form")
        }
    }

    override fun onFormState(formState: FormState) {
        // Loading is hidden only when the interactor calls onDone, but the display and success log
        // run right after the save is started, before its result is known.
        interactor.saveFormState(formState) { view?.hideLoading() }
        tracker.submit()
        formLogger.logSaveTokenSuccess()
    }

    override fun onCardFieldChanged(cardFieldState: CardFieldState) {
        interactor.setCardFieldState(cardFieldState)
    }

    /**
     * Hides loading and cancels any outstanding save before reporting; message may be null and is
     * passed on unchanged.
     */
    override fun onSubmitFailed(message: String?) {
        view?.hideLoading()
        interactor.cancelSubmit()
        tracker.showHeader(message)
        formLogger.logSaveTokenFailure(message)
    }
}
