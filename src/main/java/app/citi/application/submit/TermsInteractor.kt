/*
 * Acts as the TermsView behind TermsPresenter2: it binds itself to the repository on construction,
 * turns presenter calls into navigator calls, and runs the feature-toggle lookup that decides
 * which terms screen opens. The navigator and presenter arrive later through setRouter and
 * setPresenter. Every routing call is null-checked, so it does nothing while no router is set,
 * including after onViewDestroyed. Toggle subscriptions collect in one CompositeDisposable, which
 * showProgress clears together with the repository.
 */
package app.citi.application.submit

import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.model.CaseCallToAction
import app.model.CaseContactDetails
import app.model.CaseSummary
import app.cardchoice.state.CardChoiceInitialState
import app.verification.request.VerificationChoiceParcel
import app.verification.questions.VerificationCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class TermsInteractor(private val repository: TermsViewFactory, private val featureTogglesHelper: FeatureTogglesHelper) : TermsView {

    /**
     * Null until setRouter runs and again after onViewDestroyed; any navigation requested in those
     * windows is dropped.
     */
    private var router: TermsNavigator? = null
    private var presenter: TermsPresenter? = null
    /**
     * Holds pending toggle subscriptions so that showProgress can dispose them if the screen goes
     * away before the toggle emits.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // Registers this instance with the repository during construction, before setPresenter or
        // setRouter can be called.
        repository.bindView(this)
    }

    override fun showProgress() {
        // clear disposes pending toggle lookups, so a late toggle value no longer navigates, and
        // the container stays usable for later subscriptions.
        compositeDisposable.clear()
        repository.clear()
    }

    // Opens the full terms; falls back to the HTML terms when the toggle is off or cannot be read.
    override fun hideProgress() {
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_CITI_TERMS_AND_CONDITIONS_IN_MWEB)
                .subscribe(this::onTermsToggled, this::onToggleError).addTo(compositeDisposable)
    }

    private fun onTermsToggled(show: Boolean) {
        if (show) {
            router?.openTermsLink()
        } else {
            router?.showApplicationTerms()
        }
    }

    /**
     * A toggle error takes the same route as a false toggle value.
     */
    private fun onToggleError(throwable: Throwable) {
        router?.showApplicationTerms()
    }

    override fun openLink(title: String, url: String) {
        router?.openLink(title, url)
    }

    override fun hideKeyboard() {
        // The presenter's submit action, onRetry, reaches the repository through this method.
        repository.submitApplication()
    }

    override fun showCardExisting(cardExistingDataModel: CaseCallToAction) {
        router?.showCardExisting(cardExistingDataModel)
    }

    override fun showCardReferred(cardReferredDataModel: CaseContactDetails) {
        router?.showCardReferred(cardReferredDataModel)
    }

    override fun showCardDeclined(cardDeclinedDataModel: CaseSummary) {
        router?.showCardDeclined(cardDeclinedDataModel)
    }

    override fun showCardChoice(initialState: CardChoiceInitialState) {
        router?.showCardChoice(initialState)
    }

    override fun showKnowledgeQuiz(initialState: VerificationCase) {
        router?.showKnowledgeQuiz(initialState)
    }

    override fun showVerificationChoice(initialState: VerificationChoiceParcel) {
        router?.showVerificationChoice(initialState)
    }

    override fun showError() {
        router?.showError()
    }

    override fun onViewDestroyed() {
        router = null
    }

    override fun setRouter(viperRouter: TermsNavigator?) {
        router = viperRouter
    }

    override fun setPresenter(viperPresenter: TermsPresenter?) {
        presenter = viperPresenter
    }
}
