/*
 * Sits between the landing presenter, the repository and the router. The init block hands the
 * interactor to the repository. Landing data arriving through onLandingDataReceived is cached and
 * passed to the presenter, and user actions become router navigation or repository fetches.
 * setPresenter must run before landing data arrives or a retry is requested, because the presenter
 * is lateinit; CitiLandingPresenterImpl calls it in its constructor. Router calls go through a
 * nullable field, so they do nothing before setRouter or after onViewDestroyed. Every Rx
 * subscription goes into one CompositeDisposable, which onCleared empties.
 */
package app.citi.landing

import app.auth.LoginStateProvider
import d.a.a.a.c.model.FaqItem
import d.a.a.a.c.model.LandingPage
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.login.email.EmailChangeListener
import app.model.BasicInfoDataModel
import app.model.CaseCallToAction
import app.model.FinancialInfoDataModel
import app.model.ResidentialInfoDataModel
import app.model.TermsAndConditionsDataModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class CitiLandingInteractorImpl(
    private val repository: CitiLandingRepository,
    private val loginStateProvider: LoginStateProvider,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler
) : CitiLandingInteractor {
    private var router: CitiLandingRouter? = null
    /**
     * Holds the error subscription and each prequalify toggle subscription; clear() in onCleared
     * disposes them but leaves the container usable for later adds.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Kept apart so a new router or a destroyed view can drop just this subscription;
     * CompositeDisposable.remove also disposes it.
     */
    private var routerDisposable: Disposable? = null
    private lateinit var presenter: CitiLandingPresenter
    /**
     * Last landing page received; it stays null until the first delivery, and while null,
     * onRetryClicked fetches instead of re-rendering.
     */
    private var citiLandingDataModel: LandingPage? = null

    /**
     * Requires the repository to be a CitiLandingRepositoryImpl; any other implementation throws
     * ClassCastException here, and the later casts need the same.
     */
    init {
        (repository as CitiLandingRepositoryImpl).setInteractor(this)
    }

    override fun setRouter(router: CitiLandingRouter) {
        this.router = router
        routerDisposable?.let { compositeDisposable.remove(it) }
        // Each call replaces the earlier subscription. Results run on the
        // main thread and use the router passed here, not the router field.
        routerDisposable = errorHandler.errorTextStream
            .filter(CitiLandingRequestFilter.instance)
            .observeOn(mainThreadScheduler)
            .subscribe(CitiLandingResultConsumer(router), CitiLandingErrorLogger.instance)
            .addTo(compositeDisposable)
    }

    override fun setPresenter(presenter: CitiLandingPresenter) {
        this.presenter = presenter
    }

    override fun onUrlClicked(url: String) {
        router?.goToUrl(url)
    }

    override fun onCleared() {
        (repository as CitiLandingRepositoryImpl).clear()
        compositeDisposable.clear()
    }

    override fun onDataModelUpdated(dataModel: FaqItem) {
        // Does nothing if no landing page has arrived yet, and nothing is re-rendered after the
        // selection.
        citiLandingDataModel?.selectFaq(dataModel)
    }

    override fun onLandingDataReceived(dataModel: LandingPage) {
        citiLandingDataModel = dataModel
        presenter.renderLandingData(dataModel)
    }

    /**
     * When logged out, the fetch waits until the login flow reports an email change; unlike
     * startNativePrequalify, login state is not checked again before fetching.
     */
    override fun onContinueClicked() {
        if (!loginStateProvider.isLoggedIn()) {
            router?.requireLogin(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    (repository as CitiLandingRepositoryImpl).fetchApplicationData()
                }
            })
        } else {
            (repository as CitiLandingRepositoryImpl).fetchApplicationData()
        }
    }

    // Renders the landing data already loaded, otherwise requests it.
    override fun onRetryClicked() {
        citiLandingDataModel?.let {
            presenter.renderLandingData(it)
        } ?: (repository as CitiLandingRepositoryImpl).fetchLandingPage()
    }

    /**
     * Drops only the router and its error subscription; the cached page and other subscriptions
     * survive, so a later attach re-renders without fetching.
     */
    override fun onViewDestroyed() {
        router = null
        routerDisposable?.let { compositeDisposable.remove(it) }
        routerDisposable = null
    }

    override fun onCloseClicked() {
        router?.goToMainScreen()
    }

    override fun onExistingCardSelected(cardExistingDataModel: CaseCallToAction) {
        router?.goToExistingCard(cardExistingDataModel)
    }

    /**
     * Each click adds another subscription to the shared container. With no observeOn, the branch
     * runs on whatever thread the toggle observable emits on. When the toggle is on, the user goes
     * to the browser flow; when it is off, the native flow starts.
     */
    override fun onPrequalifyClicked() {
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_WFCC_PREQUAL_IN_MWEB)
            .subscribe({ enabled ->
                if (enabled) {
                    router?.goToPrequalifyInBrowser()
                } else {
                    startNativePrequalify()
                }
            }, CitiLandingErrorConsumer(this))
            .addTo(compositeDisposable)
    }

    override fun onApplicationInfoCollected(
        residentialInfo: ResidentialInfoDataModel,
        basicInfo: BasicInfoDataModel,
        financialInfo: FinancialInfoDataModel,
        termsAndConditions: TermsAndConditionsDataModel) {
        router?.goToApplicationDetails(residentialInfo, basicInfo, financialInfo, termsAndConditions)
    }

    /**
     * Calls itself from the login listener, so the login state is checked again after an email
     * change; if the user is still logged out, login is requested again before native prequalify
     * opens.
     */
    fun startNativePrequalify() {
        if (!loginStateProvider.isLoggedIn()) {
            router?.requireLogin(object : EmailChangeListener {
                override fun onEmailChanged(email: String) {
                    startNativePrequalify()
                }
            })
        } else {
            router?.goToNativePrequalify()
        }
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.creditcard.citi.landing"
        private const val TAG = "CitiLandingInteractor"
    }
}
