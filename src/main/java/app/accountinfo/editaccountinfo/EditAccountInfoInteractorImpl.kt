/*
 * Keeps the account view model in step with the customer stream and turns row taps into tracked
 * router navigation. The customer subscription starts at construction and lasts until clear.
 * setPresenter must run before loadData or the biometric callback. Taps do nothing once
 * onViewDestroyed has cleared the router. Tap tracking casts the tracker to ScribeAccountTracker.
 */
package app.accountinfo.editaccountinfo

import app.account.tracking.AccountTracker
import app.account.tracking.ScribeAccountTracker
import app.accountinfo.model.CustomerAccountViewModel
import app.auth.CustomerStore
import app.auth.model.Customer
import app.creditcard.rtps.offer.ErrorFormattingKt.logError as logErrorWithMessage
import io.reactivex.disposables.CompositeDisposable

class EditAccountInfoInteractorImpl(
    customerProvider: CustomerStore,
    private val editAccountInformationDataModel: CustomerAccountViewModel,
    private val tracker: AccountTracker,
) : EditAccountInfoInteractor {

    /**
     * Set from the presenter's init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: EditAccountInfoPresenterContract
    /**
     * Nullable so that a detached view stops receiving navigation; each click handler checks it
     * with let.
     */
    private var router: EditAccountInfoRouter? = null
    private val compositeDisposable = CompositeDisposable()

    init {
        // Subscribes with no scheduler, so emissions arrive on whatever thread the stream uses.
        // Each emission overwrites the view model but does not redraw the screen.
        compositeDisposable.add(
            customerProvider.customerStream.subscribe(
                { customer -> onCustomerUpdated(customer) },
                { throwable ->
                    logErrorWithMessage(TAG, PACKAGE_NAME, "error observing customer", throwable)
                }
            )
        )
    }

    private fun onCustomerUpdated(customer: Customer) {
        editAccountInformationDataModel.loadCustomerData(customer)
    }

    override fun setPresenter(presenter: EditAccountInfoPresenterContract) {
        this.presenter = presenter
    }

    override fun setRouter(router: EditAccountInfoRouter?) {
        this.router = router
    }

    fun onEditEmailClicked() {
        router?.let { router ->
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_EDIT_EMAIL")
            router.navigateToEditEmail()
        }
    }

    fun onEditNameClicked() {
        router?.let { router ->
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_EDIT_ACCOUNT_NAME")
            router.navigateToEditName()
        }
    }

    fun onEditPasswordClicked() {
        router?.let { router ->
            (tracker as ScribeAccountTracker).trackTap("ACCOUNT_EDIT_PASSWORD")
            // The password screen receives the email held in the view model, as last loaded from
            // the stream.
            router.navigateToEditPassword(editAccountInformationDataModel.emailAddress)
        }
    }

    /**
     * Unlike the other taps this one is not tracked. The callback reruns showDataModel, which
     * checks biometric availability again.
     */
    fun onEnableBiometricClicked() {
        router?.let { router ->
            router.navigateToBiometricSetup {
                presenter.showDataModel(editAccountInformationDataModel)
            }
        }
    }

    fun onBackToAccountClicked() {
        (tracker as ScribeAccountTracker).trackTap("ACCOUNT_CLICK_BACK_TO_ACCOUNT")
    }

    /**
     * Clears rather than disposes the composite, so it stays usable, but the init subscription is
     * not started again.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    override fun onViewDestroyed() {
        router = null
    }

    fun loadData() {
        presenter.showDataModel(editAccountInformationDataModel)
    }

    private companion object {
        const val ENROLLMENT_ERROR_MESSAGE: String = "Error enrolling with biometric"
        const val PACKAGE_NAME: String = "com.eldaza.accountinfo.editaccountinfo"
        const val TAG: String = "EditAccountInformationInteractor"
    }
}
