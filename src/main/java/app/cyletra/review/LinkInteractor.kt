/*
 * Contract for the review screen's logic layer. The presenter forwards user actions here, and
 * submission outcomes arrive through onSubmitResult and onAccepted.
 */
package app.cyletra.review

import app.financing.error.ApplicationStatus
import app.mvp.ViperView

/**
 * Interactor -- business logic
 */
interface LinkInteractor : ViperView<LinkPresenter, LinkRouter> {

	fun onSubmitRequested()

	fun onHelpRequested()
	fun onLearnMoreRequested()
	fun onSupportRequested()
	fun onAgreementRequested()

	fun setMarketingOptIn(optIn: Boolean)

	fun onDismissRequested()
	fun openDocument(url: String)
	fun openWebPage(url: String, title: String)

	fun openTwoFactorAuth(url: String)

	fun onSubmitResult(state: ApplicationStatus)
	fun onAccepted(code: Int, newBalance: Float)
}
