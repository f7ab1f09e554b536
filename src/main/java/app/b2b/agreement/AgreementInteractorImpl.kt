/*
 * Sits between presenter, repository and router. A start tap logs an event and asks the repository
 * for the next step, and the repository answers through goToStep or showSnackBar. Those answers go
 * to whichever presenter and router are set at that moment; both are nullable, so calls made while
 * either is unset do nothing.
 */
package app.b2b.agreement

import android.content.res.Resources

class AgreementInteractorImpl(
    private val repository: AgreementRepository,
    private val resources: Resources,
    private val tracker: AgreementTracker,
    router: AgreementRouter?
) :
        AgreementInteractor {
    private var presenter: AgreementPresenter? = null
    private var router: AgreementRouter?

    init {
        this.router = router
        // Binding here lets repository callbacks reach this interactor as soon as it is
        // constructed.
        repository.bindView(this)
    }
    /**
     * The tracker must be an AgreementTrackerImpl; any other implementation makes this cast throw
     * ClassCastException.
     */
    override fun startApplication() {
        (tracker as AgreementTrackerImpl).trackEvent(AgreementConstants.STARTAPPLICATION_EVENT)
        repository.loadNextStep()
    }

    override fun setPresenter(presenter: AgreementPresenter?) {
        this.presenter = presenter
    }

    override fun showSnackBar(message: String) {
        presenter?.showSnackBar(message)
    }

    override fun onViewDestroyed() {
        //unused
    }

    override fun setRouter(router: AgreementRouter?) {
        this.router = router
    }

    override fun clearRepository() {
        repository.clear()
    }

    override fun goBack() {
        (tracker as AgreementTrackerImpl).trackEvent(AgreementConstants.SHOPNOW_EVENT)
        router?.goBack()
    }

    override fun goToStep(step: String?) {
        // The account method is read from the presenter when navigating, so it is null if no
        // presenter or view is attached.
        router?.navigateToStep(step, presenter?.accountMethod)
    }
}
