/*
 * Holds the card choice business logic between the presenter, the repository and the router. The
 * presenter registers itself through setPresenter and then calls setRouter on attach, which
 * subscribes to card choice submit errors from the shared error stream. onViewDestroyed drops the
 * router and that subscription, while dispose releases every subscription and clears the
 * repository. A save hands the data model to the repository, which calls back handleSubmission
 * with the parsed response so the router can open the next verification screen. Terms and
 * conditions open as a URL or as HTML, chosen by a feature toggle read at each click.
 */
package app.citi.cardchoice

import citi.terms.CitiTermsPreferences
import app.citi.cardchoice.model.CardChoiceDataModel
import app.citi.cardchoice.model.SubmissionDataModel
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

internal class CardChoiceInteractorImpl(
    private val repository: CardChoiceRepository,
    private val dataModel: CardChoiceDataModel,
    private val citiTermsAndConditionsPreferencesStore: CitiTermsPreferences,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler
) : CardChoiceInteractor {

    /**
     * Must be set through setPresenter before sendDataModelToPresenter runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CardChoicePresenter
    /**
     * Nullable between onViewDestroyed and the next setRouter; every navigation call uses ?. so it
     * is skipped while no router is set.
     */
    private var router: CardChoiceRouter? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Tracks only the error subscription made for the current router, so it can be removed alone
     * without disposing the terms subscriptions in the same composite.
     */
    private var routerErrorDisposable: Disposable? = null

    /**
     * Registers with the repository at construction.
     */
    init {
        repository.bindView(this)
    }

    /**
     * When the toggle is on, the router gets the selected terms URL. When it is off, it gets HTML
     * built from the stored terms preferences.
     */
    private fun onTermsToggle(enabled: Boolean) {
        if (enabled) {
            router?.goToTermsAndConditions(
                dataModel.getSelectedTermsAndConditionsUrl()
            )
        } else {
            router?.goToTermsAndConditionsHtml(
                dataModel.getSelectedTermsAndConditionsHtml(
                    citiTermsAndConditionsPreferencesStore
                )
            )
        }
    }

    /**
     * A failed toggle lookup falls back to the same HTML route as a disabled toggle, so the terms
     * still open.
     */
    private fun onTermsToggleError(throwable: Throwable?) {
        router?.goToTermsAndConditionsHtml(
            dataModel.getSelectedTermsAndConditionsHtml(
                citiTermsAndConditionsPreferencesStore
            )
        )
    }

    override fun setPresenter(presenter: CardChoicePresenter) {
        this.presenter = presenter
    }

    /**
     * Every call replaces the previous error subscription. It is released in onViewDestroyed or
     * dispose.
     */
    override fun setRouter(router: CardChoiceRouter?) {
        this.router = router
        // CompositeDisposable.remove also disposes the removed item, so the old router's consumer
        // stops receiving errors before the new one subscribes.
        routerErrorDisposable?.let { compositeDisposable.remove(it) }

        // Reacts only to errors raised by card choice submit requests
        val errorDisposable = errorHandler.errorTextStream
            .filter(CardChoiceRequestFilter.instance)
            .observeOn(mainThreadScheduler)
            .subscribe(
                CardChoiceSubmitConsumer(router),
                CardChoiceErrorLogger.instance
            )
        compositeDisposable.add(errorDisposable)
        routerErrorDisposable = errorDisposable
    }

    override fun clearDataModel() {
        dataModel.clear()
    }

    override fun handleSubmission(submissionDataModel: SubmissionDataModel) {
        when (submissionDataModel) {
            is SubmissionDataModel.NativeSubmission -> router?.goToWebScreen(submissionDataModel.verificationCase)
            is SubmissionDataModel.WebSubmission -> router?.goToNativeScreen(submissionDataModel.verificationChoiceParcel)
        }
    }

    /**
     * After this, the composite stays disposed, and any later add, for example from setRouter or
     * loadTermsAndConditions, is disposed at once. The cast throws ClassCastException for any
     * other repository implementation.
     */
    override fun dispose() {
        compositeDisposable.dispose()
        (repository as CardChoiceRepositoryImpl).clear()
    }

    override fun sendDataModelToPresenter() {
        presenter.presentDataModel(dataModel)
    }

    override fun navigateBack() {
        router?.goBack()
    }

    /**
     * Unlike dispose, this keeps the composite usable, so a later setRouter can subscribe again.
     */
    override fun onViewDestroyed() {
        router = null
        routerErrorDisposable?.let { compositeDisposable.remove(it) }
        routerErrorDisposable = null
    }

    /**
     * Each click adds a new subscription that stays in the composite until dispose. No scheduler
     * is applied here, so the router is called on whichever thread the toggle observable emits on.
     */
    override fun loadTermsAndConditions() {
        val onTermsToggleObservable = featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.ENABLE_CITI_TERMS_AND_CONDITIONS_IN_MWEB)
            .subscribe(
                { onTermsToggle(it) },
                { throwable -> onTermsToggleError(throwable) }
            )
        compositeDisposable.add(onTermsToggleObservable)
    }

    override fun continueToNextStep() {
        router?.goToNextScreen()
    }

    /**
     * The cast requires the concrete repository. Responses come back asynchronously through
     * handleSubmission or navigateBack.
     */
    override fun saveDataModel() {
        (repository as CardChoiceRepositoryImpl).submit(dataModel)
    }

    override fun resetDataModel() {
        dataModel.reset()
    }

    companion object {
        private const val TAG = "CardChoiceInteractor"
        private const val PACKAGE_NAME = "com.eldaza.creditcard.citi.cardchoice"
    }
}
