/*
 * Runs the add-card form between a view presenter, a navigation router and a repository that loads
 * the form and submits the card. showCardForm subscribes to the repository's load Completable and
 * renders the shared CreditCardFormViewModel. A save goes through showAddressForm once an address
 * is set, and the repository reports back through onCardTokenReceived, showError,
 * showErrorMessage, showProgress and finishFlow. The presenter is lateinit, so setPresenter must
 * run before any presenter call. Router calls are skipped while no router is attached, except
 * going back after a saved card, which waits in a queue until setRouter.
 */
package app.payment.cards.legacy

import android.content.Intent
import android.content.res.Resources
import androidx.fragment.app.Fragment
import app.lists.rename.logWarning
import app.payment.CommonStrings
import app.payment.card.TokenizationListener
import app.payment.onboarding.PaymentToken
import app.payments.creditcardform.CreditCardFormViewModel
import com.eldaza.models.responses.WFAddress
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

internal class AddCreditCardInteractorImpl(
    private val repository: CreditCardFormController,
    private val dataModel: CreditCardFormViewModel,
    private val listener: TokenizationListener,
    private val resources: Resources,
    private val tracker: AddCreditCardTracker,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) : CreditCardFormScreen {
    /**
     * Holds the load subscription; once it is disposed in navigateBack, any subscription added
     * later is disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var presenter: CreditCardFormView
    private var router: CreditCardFormNavigation? = null
    /**
     * Navigation actions waiting for a router; setRouter runs them and then empties the list.
     */
    private val pendingRouterActions = mutableListOf<(CreditCardFormNavigation) -> Unit>()

    init {
        // Binds before any repository callback can arrive, since the repository keeps this
        // interactor in a lateinit field.
        repository.bindView(this)
    }

    private fun notifyPresenterDataLoaded() {
        presenter.renderState(dataModel)
    }

    private fun hidePresenterLoading() {
        presenter.hideLoadingIndicator()
    }

    override fun showErrorMessage(msg: String) {
        router?.showToast(msg)
    }

    private fun onInitializeError(e: Throwable) {
        router?.showErrorDialog(resources.getString(CommonStrings.payments_please_try_again_later))
        logWarning(
            LogFrameworkStarter,
            "AddCreditCardInteractor",
            "Error loading the add credit card page - this is bad.",
            e
        )
    }

    override fun setPresenter(viewPresenter: CreditCardFormView) {
        presenter = viewPresenter
    }

    override fun setRouter(viewRouter: CreditCardFormNavigation?) {
        router = viewRouter
        // Replays queued actions on the new router; when it is null each action is skipped but
        // still cleared, so it is lost.
        pendingRouterActions.forEach { router?.let { route -> it(route) } }
        pendingRouterActions.clear()
    }

    override fun showProgress() {
        router?.showToast(resources.getString(CommonStrings.payments_please_try_again_later))
    }

    override fun finishFlow() {
        presenter.hideLoadingIndicator()
    }

    override fun clearForm() {
        tracker.trackAddressClick()
        router?.apply {
            // Callback that stores whichever address the router's picker returns into the shared
            // form model.
            val selectAddress = { selectedAddress: WFAddress ->
                dataModel.selectedAddress.address = selectedAddress
            }
            if (dataModel.selectedAddress.hasAddress) {
                // An address whose id is null falls back to id 0.
                selectAddressById(dataModel.selectedAddress.address?.addressId ?: 0L, selectAddress)
            } else {
                selectBillingAddress(selectAddress)
            }
        }
    }

    override fun onCardTokenReceived(cardPaymentTokenDataModel: PaymentToken.CardPaymentTokenDataModel) {
        tracker.trackSaveCardSucceeded()

        // The success listener is told only when a billing address is set; with a null address it
        // is skipped, but tracking and going back still happen.
        dataModel.selectedAddress.address?.let {
            listener.onSuccess(cardPaymentTokenDataModel, it)
        }
        val goBack: (CreditCardFormNavigation) -> Unit = { it.goBack() }

        // With no router, for example between onViewDestroyed and the next setRouter, the go-back
        // is queued rather than dropped.
        this.router?.let { goBack(it) } ?: pendingRouterActions.add(goBack)
    }

    override fun navigateBack() {
        repository.clear()
        compositeDisposable.dispose()
    }

    /**
     * Shows the loading indicator and initializes the repository before rendering the form.
     */
    override fun showCardForm() {
        presenter.showLoadingIndicator()
        // doOnTerminate hides the indicator on both outcomes; success renders the model, and
        // failure shows a retry dialog and logs.
        repository
            .saveCard()
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doOnTerminate { hidePresenterLoading() }
            .subscribe(
                { notifyPresenterDataLoaded() },
                { onInitializeError(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun handleBackPress(): Boolean {
        tracker.trackCancelClick()
        return false
    }

    override fun pushFragment(fragmentProvider: () -> Fragment) {
        repository.pushFragment(fragmentProvider)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        repository.onActivityResult(requestCode, resultCode, intent)
    }

    override fun dismiss() {
        presenter.apply {
            hideSoftKeyboard()
            showLoadingIndicator()
        }
    }

    override fun showAddressForm() {
        if (dataModel.selectedAddress.address != null) {
            // The save button gets false here and true again in showError, so a failed save can be
            // retried; applyState then calls dismiss and submits the card.
            dataModel.updateSaveButton(false, resources)
            tracker.trackSaveCardSubmitted()
            repository.applyState(dataModel)
        } else {
            tracker.trackMissingAddressFailure()
            router?.showToast(resources.getString(CommonStrings.payments_validation_error_address))
        }
    }

    override fun showError(throwable: Throwable) {
        tracker.trackSaveCardFailure(throwable.message)
        dataModel.updateSaveButton(true, resources)
    }

    companion object {
        private const val TAG = "AddCreditCardInteractor"
    }
}
