/*
 * Drives the card entry form: it validates the four card fields, steers billing-address selection
 * through a router holder, and submits the card for tokenization. Card field state comes in
 * through setCardFieldState and must be set before saveFormState. saveFormState combines that
 * state with the form's aliases and the selected address into CardData. The tokenization result is
 * passed on to the display, the logger, the listener and a router action. The router is attached
 * through setRouter and released in onViewDestroyed.
 */
package app.payment.card

import app.payment.card.DataModels as CardFormDataModels
import app.mvp.RouterHolder
import app.payment.cards.vgs.logging.CardFormLogger

internal class CardFormPresenter(
        private val repository: CardTokenizer,
        internal val dataModels: CardFormDataModels,
        private val creditCardAddedListener: TokenizationListener,
        private val tracker: CardFormDisplay,
        private val formLogger: CardFormLogger
) : CreditCardFormInteractor {

    /**
     * Supplied by setCardFieldState; saveFormState reads its last four digits and BIN from here,
     * so it must be set before a submit can tokenize.
     */
    private var cardFieldState: CardFieldState? = null
    private val routerExecution: RouterHolder<BillingAddressPicker> = RouterHolder()

    override fun setRouter(router: BillingAddressPicker?) {
        routerExecution.setRouter(router)
    }

    /** The form's presenter drives this interactor through its calls; the interactor keeps no reference to it. */
    override fun setPresenter(presenter: CreditCardFormPresenterContract?) = Unit

    /**
     * Calls validate() on all four fields without stopping early and keeps form order; if only the
     * number and security code fail, the result is [CREDIT_CARD_NUMBER, SECURITY_CODE], and an
     * empty list means every field passed.
     */
    override fun getValidationErrors(): List<CardFormTracker.CardFormField> {
        val fields: List<Pair<ValidatedField, CardFormTracker.CardFormField?>> = listOf(
            Pair(dataModels.cardHolderNameDataModel, CardFormTracker.CardFormField.CARD_HOLDER_NAME),
            Pair(dataModels.creditCardNumberDataModel, CardFormTracker.CardFormField.CREDIT_CARD_NUMBER),
            Pair(dataModels.expiryDateDataModel, CardFormTracker.CardFormField.EXPIRY_DATE),
            Pair(dataModels.securityCodeDataModel, CardFormTracker.CardFormField.SECURITY_CODE))

        return fields
            .map { if (it.first.validate()) null else it.second }
            .filterNotNull()
    }

    override fun loadDataModels(onDataLoaded: (CardFormDataModels) -> Unit) {
        onDataLoaded.invoke(dataModels)
    }

    override fun refreshForm() {
        tracker.focusSecurityCode()

        // With addresses available it reloads the selected one, passing 0L when none is selected;
        // otherwise it asks the router to load the address list.
        if (dataModels.selectedAddressDataModel.hasAvailableAddresses) {
            routerExecution.withRouter { router ->
                router.loadAddress(dataModels.selectedAddressDataModel.address?.addressId ?: 0L, AddressChangeListener(this))
            }
        } else {
            routerExecution.withRouter { router ->
                router.loadAddresses(AddressSelectionListener(this))
            }
        }
    }

    override fun setCardFieldState(cardFieldState: CardFieldState) {
        this.cardFieldState = cardFieldState
    }

    override fun clear() {
        repository.clear()
    }

    override fun onViewDestroyed() {
        routerExecution.clearRouter()
    }

    override fun cancelSubmit() {
        routerExecution.withRouter { router -> router.onEditAddress() }
    }

    override fun saveFormState(formState: FormState, onError: () -> Unit) {
        // With no selected address it focuses the card number, opens the address list and reports
        // the error before anything is tokenized.
        if (dataModels.selectedAddressDataModel.address == null) {
            tracker.focusCardNumber()
            routerExecution.withRouter { router -> router.showAddressList() }
            onError()
            return
        }

        val address = dataModels.selectedAddressDataModel.address
        val last4Digits = cardFieldState?.last4Digits
        val cardBin = cardFieldState?.bankIdentificationNumber

        // If the card field state lacks the last four digits or the BIN, the method returns here
        // without calling onError.
        if (address == null || last4Digits == null || cardBin == null) return

        val cardData = CardTokenizer.CardData(
            formState.creditCardNumberAlias, formState.securityCodeAlias, formState.expiryDate,
            formState.cardHolderName, last4Digits, cardBin, address
        )
        // Failure shows the message, calls onError and offers a retry; the error path exits the
        // form and notifies the listener instead of calling onError.
        repository.tokenize(cardData,
            onSuccess = { tokenModel ->
                tracker.clearErrors()
                formLogger.logSaveCardSuccess()
                creditCardAddedListener.onSuccess(tokenModel, address)
                routerExecution.withRouter(CancelFormNavigation)
            },
            onFailure = { throwable ->
                tracker.showFooter(throwable.message)
                formLogger.logSaveCardFailure(throwable.message)
                onError()
                routerExecution.withRouter(ShowRetryErrorAction)
            },
            onError = { throwable ->
                tracker.showFooter(throwable.message)
                formLogger.logSaveCardFailure(throwable.message)
                routerExecution.withRouter(ExitFormNavigation)
                creditCardAddedListener.onFailure()
            })
    }
}
