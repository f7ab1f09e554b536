/*
 * Keeps one shared view model for the code-entry screen: setters and repository callbacks write
 * its fields, and results go to the router. requestNewCode and verifyOtp pass the model to the
 * repository with bound callbacks for each outcome. setPresenter must run before start, because
 * presenter is lateinit.
 */
package creditcard.citi.otp

import creditcard.approval.ApprovalResult
import d.a.a.a.g.card.model.ApplicationResult
import d.a.a.a.l.otp.state.OneTimePasswordViewModel

internal class OtpInteractorImpl(private val repository: OtpRepository, private val dataModel: OneTimePasswordViewModel) : OtpInteractor {
    private lateinit var presenter: OtpPresenter
    /**
     * Nullable so that onViewDestroyed can drop it; navigation calls made after that become no-ops
     * through the safe calls.
     */
    private var router: OtpRouter? = null

    internal fun onOneTimePasswordError(errorMessage: String, vendorConfirmedVerificationChoiceId: String) {
        dataModel.errorMessage = errorMessage
        dataModel.vendorConfirmedVerificationChoiceId = vendorConfirmedVerificationChoiceId
    }

    internal fun onNewCodeRequested(newAuthenticationSessionId: String) {
        dataModel.authenticationSessionId = newAuthenticationSessionId
        dataModel.requestNewCodeCount++
    }

    internal fun onDecision(dataModel: ApplicationResult) {
        router?.showDecision(dataModel)
    }

    internal fun onCardApprovedWithoutToken(dataModel: ApprovalResult) {
        router?.showCardApproved(dataModel)
    }

    internal fun onUnexpectedError() {
        router?.finishFlow()
    }

    /**
     * The repository must be a OneTimePasswordRepository; each call casts it, so another
     * OtpRepository type throws ClassCastException.
     */
    override fun requestNewCode() = (repository as OneTimePasswordRepository).requestNewCode(dataModel, this::onNewCodeRequested, this::onUnexpectedError)

    override fun verifyOtp() = (repository as OneTimePasswordRepository).submitOneTimePassword(dataModel, this::onOneTimePasswordError, this::onDecision, this::onCardApprovedWithoutToken)

    override fun onCleared() = (repository as OneTimePasswordRepository).clear()

    override fun start() {
        dataModel.hasPendingNewCodeRequest = false
        presenter.showData(dataModel)
    }

    /**
     * Falls back to Unit when no router is attached, so the expression still yields Unit.
     */
    override fun goBack() = router?.navigateBack() ?: Unit

    override fun setPassword(password: String) {
        dataModel.password = password
    }

    override fun setPresenter(presenter: OtpPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: OtpRouter) {
        this.router = router
    }

    override fun onViewDestroyed() {
        router = null
    }
}
