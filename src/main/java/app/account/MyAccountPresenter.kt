/*
 * Backs the account screen. It keeps one shared MyAccountDataModel up to date from login state,
 * feature toggles, saved cards, registry, tried-and-true data and balance streams. It turns each
 * menu action into a router call plus a tracker event. Subscriptions start in init and all live in
 * one CompositeDisposable, so results can arrive before any view is attached. Work that needs the
 * AccountPresenter goes through runWhenPresenterIsAvailable, which queues it until setPresenter
 * supplies one. Failures are wrapped with NetworkErrorMapper and passed to ErrorHandler with a
 * MyAccountContextualInfo tag.
 */
package app.account

import app.account.model2.MyAccountDataModel
import app.auth.CompletionCallback
import app.auth.CustomerInteractor
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.auth.LoginStateRepository
import app.auth.model.Customer
import d.a.buildinfo.BuildConfigProvider
import app.ar.ArFeatureChecker
import app.creditcard.rtps.offer.handleError
import d.a.g.customerdata.UgcCustomerDataRepository
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.network.AdminLogonChecker
import app.payment.ErrorListenerConsumer
import app.payment.ResultListenerConsumer
import app.payment.onboarding.PaymentToken
import app.payment.savedcards.SavedCardsLoader
import app.permission.primer.AppPreferences
import app.registry2.RegistryPresenter
import app.resources6.StoreConfig
import com.eldaza.account.redesign.MyAccountContextualInfo
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import scribe.page.TrackablePage

private const val ERROR_MESSAGE = "Could not fetch Login State"
private const val ERROR_MSG = "Failed to grab feature toggles: "
private const val FETCH_CUSTOMER_ERROR_MESSAGE = "Could not fetch Customer"

/**
 * accountUgcEntryPointManager is a plain constructor parameter with no val, so it is reachable
 * only inside init. The other dependencies are kept as properties.
 */
class MyAccountPresenter(
    private val loginStateProvider: LoginStateProvider,
    private val getSavedCreditCards: SavedCardsLoader,
    accountUgcEntryPointManager: UgcCustomerDataRepository,
    private val canAdminLogonProvider: AdminLogonChecker,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val buildConfigProvider: BuildConfigProvider,
    private val customerProvider: CustomerStore,
    internal val tracker: AccountEventTracker,
    private val customerInteractor: CustomerInteractor,
    private val scribeTracker: TrackablePage,
    private val repository: AccountBalancesProvider,
    internal val dataModel: MyAccountDataModel,
    internal val errorHandler: ErrorHandler,
    private val registryRepository: RegistryPresenter,
    private val globalPreferenceStore: AppPreferences,
    private val xrHelper: ArFeatureChecker,
    private val storeFeatureProvider: StoreConfig
) : AccountView {

    /**
     * Holds each subscription started here. Disposing it in showAccountBalance stops them all, and
     * RxJava disposes anything added to a disposed CompositeDisposable straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null until setPresenter runs, and null again after setPresenter(null). While it is null,
     * runWhenPresenterIsAvailable queues work instead of running it.
     */
    private var presenter: AccountPresenter? = null

    /**
     * Set by setRouter and cleared by onViewDestroyed. Navigation calls use ?., so a null router
     * skips the navigation while the tracker call after it still runs.
     */
    internal var router: AccountInteractions? = null
    /**
     * Filled in init from CustomerStore. updateDataModel and getViewModelState read this copy
     * rather than asking the store again.
     */
    internal var customer: Customer = Customer()
    /**
     * Limits the balance request to one per presenter, made on the first updateDataModel call that
     * sees a logged-in state. It is never set back to false, so logging out and back in does not
     * reload the balance.
     */
    private var isGetCustomerAccountBalanceInvoked: Boolean = false

    // Actions queued while no presenter is attached
    private val pendingPresenterActions = ArrayList<(AccountPresenter) -> Unit>()
    private var dalroLiaEnabled: Boolean = false

    /**
     * The streams are subscribed in this order during construction, before setRouter or
     * setPresenter can run. That is why their results reach the presenter through
     * runWhenPresenterIsAvailable.
     */
    init {
        repository.bindView(this)
        customer = customerProvider.customer
        // The cast requires the LoginStateProvider passed in to be a LoginStateRepository; any
        // other implementation throws ClassCastException while the presenter is being built. No
        // schedulers are set, so onLoginStateChanged runs on whatever thread the stream emits on.
        compositeDisposable.add(
            (loginStateProvider as LoginStateRepository).loginStateStream()
                .subscribe({ this.onLoginStateChanged(it) }) { this.reportLoginStateError(it) }
        )

        // Each emission of this toggle starts a saved-card load through flatMapSingle, whether it
        // is true or false. The load runs on networkThread and checkPlccCardHolder runs on
        // mainThread. An error from either the toggle or the load ends this subscription.
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.PLCC_IN_ACCOUNT)
                .flatMapSingle { this.fetchSavedCreditCards(it) }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe({ this.checkPlccCardHolder(it) }) { this.reportPlccError(it) }
        )

        // The key is kept in a local so the error lambda below can name the toggle that failed.
        val boolFeatureToggleKey = FeatureToggleKey.ENABLE_PHYSICAL_RETAIL_IN_STORE_CODE
        // Each toggle value goes to a ModelUpdateConsumer built from the hasNorvaVioInStoreEnabled
        // property reference and this presenter.
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(boolFeatureToggleKey)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    ModelUpdateConsumer(
                        dataModel::hasNorvaVioInStoreEnabled,
                        this
                    )
                ) { it ->
                    this.reportToggleError(
                        boolFeatureToggleKey,
                        it
                    )
                }
        )

        // The flag is read once, at construction. A later change to it has no effect on this
        // instance, and no schedulers are applied to the fetch.
        if (accountUgcEntryPointManager.storeHelper.isTriedAndTrueEnabled) {
            compositeDisposable.add(
                accountUgcEntryPointManager.fetchTriedAndTrueCustomerData()
                    .subscribe({ this.applyTriedAndTrueData(it) }) { this.reportTriedAndTrueError(it) }
            )
        }

        // zip waits until all four sources have emitted and then combines their emissions by
        // index, so one silent source holds back all four flags. The combiner packs the values
        // into a List<Any> whose order applyToggles depends on. An error in any source goes to
        // reportCitiToggleError and ends the stream.
        val zip = Observable.zip(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION),
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_B2B_ELDAZA_UK),
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA),
            xrHelper.isDalroLiaEnabled(),
            { citiIntegrationEnabled: Boolean, enableB2bUk: Boolean, hasCyletraIntegrationEnabled: Boolean, shouldShowDalroLia: Boolean ->
                listOf<Any>(
                    citiIntegrationEnabled,
                    enableB2bUk,
                    hasCyletraIntegrationEnabled,
                    shouldShowDalroLia
                )
            }
        ).subscribe({ this.applyToggles(it) }) { this.reportCitiToggleError(it) }
        compositeDisposable.add(zip)
    }

    /**
     * Wraps the error with this class's TAG and package name before handing it to ErrorHandler
     * under the CitiIntegrationCheckFT context.
     */
    private fun reportCitiToggleError(e: Throwable) {
        val throwable = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            "Failed to Fetch Feature toggle in MyAccount",
            e
        )
        errorHandler.handleError(
            ContextualInfo(MyAccountContextualInfo.CitiIntegrationCheckFT),
            throwable
        )
    }

    /**
     * Puts the failing key into the message text, so logs show which toggle failed. It reports
     * under the same CitiIntegrationCheckFT context as reportCitiToggleError.
     */
    private fun reportToggleError(boolFeatureToggleKey: FeatureToggleKey, e: Throwable) {
        errorHandler.handleError(
            ContextualInfo(MyAccountContextualInfo.CitiIntegrationCheckFT),
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                "Failed to get feature toggle: $boolFeatureToggleKey",
                e
            )
        )
    }

    /**
     * Reads results by position, so indexes must follow the order of the four sources in the zip
     * in init. Swapping two Boolean sources would not fail a cast; it would set the wrong flag.
     * For example, [true, false, false, true] enables Citi, disables B2B UK and Cyletra, and shows
     * the room planner.
     */
    private fun applyToggles(toggleResults: List<Any>) {
        dataModel.hasCitiIntegrationEnabled = toggleResults[0] as Boolean
        dataModel.enableB2bUk = toggleResults[1] as Boolean
        dataModel.hasCyletraIntegrationEnabled = toggleResults[2] as Boolean
        dataModel.shouldShowDalroLia = toggleResults[3] as Boolean
        // The flags are written to dataModel before the refresh is queued, so a refresh that only
        // runs later in setPresenter still reads the new values.
        runWhenPresenterIsAvailable(RefreshViewModelSecondAction())
    }

    /**
     * The model gets the balance immediately; only the presenter update waits for a presenter.
     */
    private fun updateAccountBalance(balance: Double) {
        dataModel.currentBalance = balance
        runWhenPresenterIsAvailable(UpdateAccountBalanceAction(balance))
    }

    /**
     * Runs the action at once when a presenter is attached. Otherwise it appends the action to
     * pendingPresenterActions, keeping call order, so results that arrive before setPresenter
     * are not dropped.
     */
    fun runWhenPresenterIsAvailable(action: (AccountPresenter) -> Unit) {
        if (presenter != null) {
            action(presenter!!)
        } else {
            // The queue has no size limit and is emptied only by setPresenter with a non-null
            // presenter.
            pendingPresenterActions.add(action)
        }
    }

    /**
     * Called from onLoginStateChanged, setRouter, an email change after sign-in, and sign-out
     * completion. Each call starts a new registry load with a fresh RegistryDataListener, copies
     * the customer into the model and sets the logged-in flag from the argument.
     */
    fun updateDataModel(loggedIn: Boolean) {
        val registryListener = RegistryDataListener(this)
        registryRepository.loadRegistry(registryListener)

        dataModel.updateFromCustomer(customer)
        dataModel.isLoggedIn = loggedIn
        // Both debug flags depend only on customer.isEmployee, and getViewModelState recomputes
        // them the same way.
        dataModel.updateHasDebugMenu(customer.isEmployee)
        dataModel.updateHasDebugOption(customer.isEmployee)

        // For example, the first call with loggedIn true starts the balance load and sets the
        // guard. A second call with true, or any call with false, skips it.
        if (dataModel.isLoggedIn && !isGetCustomerAccountBalanceInvoked) {
            isGetCustomerAccountBalanceInvoked = true
            // The mapped value is cast to Double in the success lambda, so AccountBalancesMapper
            // must yield a Double.
            compositeDisposable.add(repository.loadAccountStatus().map(AccountBalancesMapper()).subscribeOn(
                networkThread
            )
                .observeOn(mainThread).subscribe(
                { this.updateAccountBalance(it as Double) })
            { this.reportAccountBalanceError(it) })
        }
        // Queued like any other presenter action, so a spinner request made before setPresenter
        // still reaches the presenter when it attaches.
        runWhenPresenterIsAvailable { it.showLoadingSpinner() }
    }

    private fun reportAccountBalanceError(e: Throwable) {
        errorHandler.handleError(
            ContextualInfo(MyAccountContextualInfo.RewardsBalanceFailure),
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                "Failure in retrieving the account balance",
                e
            )
        )
    }

    private fun reportTriedAndTrueError(e: Throwable) {
        errorHandler.handleError(
            ContextualInfo(MyAccountContextualInfo.TriedAndTrueFailure),
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                "Failed to get Tried and True customer data",
                e
            )
        )
    }

    /**
     * Passes the current customer along with the fetched data, so the model can combine the two.
     */
    private fun applyTriedAndTrueData(it: WFTriedAndTrueCustomerData) {
        dataModel.updateTriedAndTrue(it, customer)
    }

    private fun reportPlccError(e: Throwable) {
        errorHandler.handleError(
            ContextualInfo(MyAccountContextualInfo.PlccCheckFT),
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Is Not Card holder", e)
        )
    }

    /**
     * An empty list leaves hasPLCC unchanged, and nothing here sets it back to false. The loop
     * stops at the first match, so at most one refresh is queued per list. When
     * storeFeatureProvider.isValidPLCCStore is false, no card matches.
     */
    private fun checkPlccCardHolder(it: List<PaymentToken.CardPaymentTokenDataModel>) {
        for (cardPaymentTokenDataModel in it) {
            // A saved card counts as a store card when it has PLCC details and card type 0
            if (cardPaymentTokenDataModel.plccDetails != null && cardPaymentTokenDataModel.cardTypeCode == 0 && storeFeatureProvider.isValidPLCCStore) {
                dataModel.hasPLCC = true
                runWhenPresenterIsAvailable(RefreshViewModelAction())
                break
            }
        }
    }

    private fun reportLoginStateError(e: Throwable) {
        val throwable = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            ERROR_MESSAGE,
            e
        )
        errorHandler.handleError(
            ContextualInfo(MyAccountContextualInfo.CustomerProviderError),
            throwable
        )
    }

    /**
     * updateDataModel sets isLoggedIn again from the same value and then uses it to decide whether
     * to load the balance.
     */
    private fun onLoginStateChanged(loginState: LoginState) {
        dataModel.isLoggedIn = loginState.isLoggedIn
        updateDataModel(loginState.isLoggedIn)
    }

    /**
     * The Boolean argument is not used. It lets the method serve as the flatMapSingle mapper on
     * the toggle stream.
     */
    private fun fetchSavedCreditCards(it: Boolean): Single<List<PaymentToken.CardPaymentTokenDataModel>> =
        getSavedCreditCards.loadSavedCards()

    /**
     * Logged-in users stay where they are; only a logged-out state opens the B2B agreement route.
     */
    internal fun handleLoginState(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            router?.openB2bAgreement()
        }
    }

    override fun showChangeCountry() {
        router?.showAccountHeader()
        tracker.trackAppFeedback()
    }

    override fun showUpdateInfo() {
        router?.handleNavigation(featureTogglesHelper, scribeTracker)
        tracker.trackWriteReview()
    }

    override fun showSignOutDialog() {
        router?.openFeedback(scribeTracker.transactionId)
        tracker.trackQuickService()
    }

    override fun showPersonalInfo() {
        router?.trackEvent(scribeTracker)
    }

    override fun showTermsAndConditions() {
        // Citi takes precedence over Cyletra when both are enabled; the delete-account route
        // applies only when neither is.
        if (dataModel.hasCitiIntegrationEnabled) {
            router?.handleResult(localeManager.currentStore)
        } else if (dataModel.hasCyletraIntegrationEnabled) {
            router?.showLogoutPrompt()
        } else {
            router?.showDeleteAccount()
        }
        // The same tracking event fires whichever of the three routes was taken.
        tracker.trackPaymentCardsPlcc()
    }

    /**
     * Passing null detaches the presenter, and later actions queue again until a new one is set.
     */
    override fun setPresenter(presenter: AccountPresenter?) {
        this.presenter = presenter
        // Actions queued while no presenter was attached run now, in the order they came.
        if (presenter != null) {
            // The presenter is assigned before the queue is flushed. A queued action that itself
            // calls runWhenPresenterIsAvailable therefore runs at once, rather than being added to
            // the list while it is being iterated.
            pendingPresenterActions.forEach { it(presenter) }
            pendingPresenterActions.clear()
        }
    }

    override fun showError() {
        router?.openRecentlyViewed()
        tracker.trackRecentlyViewed()
    }

    /**
     * A new router rebuilds the model from the stored login flag, which starts a registry load and
     * possibly the balance load. It then queues TopmostViewLoadedAction.
     */
    override fun setRouter(router: AccountInteractions?) {
        this.router = router
        updateDataModel(dataModel.isLoggedIn)
        runWhenPresenterIsAvailable(TopmostViewLoadedAction())
    }

    /**
     * Sign-in goes through the router with the ACCOUNT_AUTHENTICATION_LOGIN path. When the
     * listener reports an email change, the model is rebuilt as logged in.
     */
    override fun showLoading() {
        tracker.trackSignIn()
        router?.submitRequest(object : EmailChangeListener {
            override fun onEmailChanged(email: String) {
                updateDataModel(true)
            }
        }, LoginPagePath.ACCOUNT_AUTHENTICATION_LOGIN)
    }

    override fun hideLoading() {
        val onResults = FeatureToggleListener(this)
        // Pairs the Citi and Cyletra toggle values. Both the result and any error go to the same
        // FeatureToggleListener.
        val citiFlex = Observable.zip(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION),
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA),
            { t1: Boolean?, t2: Boolean? -> Pair(t1, t2) }
        )
        // Each call adds a new subscription that stays in compositeDisposable until it completes
        // or the composite is disposed. Values are delivered on mainThread.
        compositeDisposable.add(citiFlex.subscribeOn(networkThread).observeOn(mainThread)
            .subscribe(ResultListenerConsumer(onResults), ErrorListenerConsumer(onResults)))
        tracker.trackPaymentCards()
    }

    override fun navigateToHelpCenter() {
        router?.openGallaLor()
        tracker.trackThirdPartySoftware()
    }

    override fun navigateToRegistry() {
        router?.openSettings()
        tracker.trackAmOpen()
    }

    override fun showTriedAndTrueTerms(phoneNumber: String) {
        router?.openPaymentMethods(phoneNumber)
        tracker.trackContactUsCall()
    }

    override fun navigateToSignIn() {
        router?.openExtendedActions()
        tracker.trackInStoreExperience()
    }

    override fun openUrl(title: String) {
        router?.openUrlInBrowser(title)
        tracker.trackOpenSource()
    }

    override fun navigateToOrders() {
        router?.openHelpUrl(scribeTracker.transactionId)
    }

    override fun showCustomerData() {
        router?.showSecurityPrompt()
        tracker.trackHelpCenter()
    }

    override fun showBiometricPrompt() {
        tracker.trackAccountBalance()
        router?.restartAccount()
    }

    /**
     * Logged-in users without B2B experience get the agreement screen, while those who have it are
     * only tracked. Logged-out users go to sign-in at PICO_LANDING with an AccountIdListener bound
     * to this presenter.
     */
    override fun finishScreen() {
        if (dataModel.isLoggedIn) {
            if (!customer.hasB2bExperience) {
                router?.openB2bAgreement()
            }
        } else {
            router?.submitRequest(
                AccountIdListener(this),
                LoginPagePath.PICO_LANDING
            )
        }
        tracker.trackBusinessAccount()
    }

    override fun showToast(title: String) {
        router?.openPersonalInfo(title)
        tracker.trackPersonalInfo()
    }

    override fun showAccountBalance() {
        // Ends every subscription started so far, including the init streams. Later additions,
        // such as a balance or toggle subscription, are disposed at once and no longer update the
        // model.
        compositeDisposable.dispose()
    }

    override fun navigateBack() {
        router?.openTrackedPage(scribeTracker)
        tracker.trackMyOrders()
    }

    override fun showMessage(title: String) {
        router?.openGiftCards(title)
        tracker.trackGiftCards()
    }

    override fun setTitleResource(loadingString: Int) {
        router?.setMenuVisibility(loadingString)
        tracker.trackMyRegistry()
    }

    /**
     * Only the router is dropped. Subscriptions and the presenter reference stay, so model updates
     * and presenter actions still run.
     */
    override fun onViewDestroyed() {
        router = null
    }

    override fun showSignOut() {
        // Cleared immediately, before the logout request finishes. Everything else happens only in
        // onComplete.
        dataModel.hasRegistry = false
        customerInteractor.requestLogout(scribeTracker.transactionId, object : CompletionCallback {
            override fun onComplete() {
                // Clears the stored B2B login flag, publishes a logged-out state marked noReLogin,
                // rebuilds the model as logged out and clears the basket, in that order.
                globalPreferenceStore.putBoolean("last_login_as_b2b", false)
                loginStateProvider.setLoginState(
                    LoginState(isLoggedIn = false, noReLogin = true)
                )
                updateDataModel(false)
                repository.clearBasket()
            }
        })
        tracker.trackSignOut()
    }

    override fun openEmail(title: String) {
        router?.trackMenuSelection(title)
        tracker.trackTerms()
    }

    override fun hideToolbar() {
        router?.openBiometricEnrollment()
        tracker.trackBiometricClick()
    }

    override fun showErrorMessage(title: String) {
        router?.openNotifications(title)
        tracker.trackUpdates()
    }

    /**
     * Refreshes name, email, locale, build and admin flags on each call. It returns the same
     * shared dataModel instance, so callers also see later changes to it.
     */
    override fun getViewModelState(): MyAccountDataModel {
        dataModel.name = customer.firstName
        dataModel.email = customer.emailAddress
        dataModel.updateStoreLocale(localeManager)
        dataModel.isDevBuild = buildConfigProvider.isDevBuild()
        dataModel.canAdminLogin = canAdminLogonProvider.canAdminLogon()
        dataModel.updateHasDebugMenu(customer.isEmployee)
        dataModel.updateHasDebugOption(customer.isEmployee)
        return dataModel
    }

    override fun showGiftCards() {
        router?.openDalroLia()
        tracker.trackDalroLia()
    }

    override fun hideSpinner() {
        router?.openRegistryLanding()
        tracker.trackGiftRegistry()
    }

    override fun showRegistry() {
        router?.openAddressEditor(scribeTracker.transactionId)
        tracker.trackContactUsEmail()
    }

    /**
     * A null argument does nothing. Without accepted terms, the terms event is tracked and the
     * data goes to saveCustomerData; otherwise it goes to updateCustomerData with no tracking.
     */
    override fun bindCustomerData(customerData: WFTriedAndTrueCustomerData?) {
        if (customerData != null) {
            if (!customerData.isTermsAndConditionsAccepted) {
                tracker.trackMembershipTerms()
                router?.saveCustomerData(customerData, scribeTracker)
            } else {
                router?.updateCustomerData(customerData, scribeTracker)
            }
        }
    }

    companion object {
        internal const val TAG = "f0"

        /**
         * Kotlin types Class.package as nullable, so this can be null. It is passed as the package
         * argument to every wrapError call in this class.
         */
        internal val PACKAGE_NAME = MyAccountPresenter::class.java.`package`?.name
    }
}
