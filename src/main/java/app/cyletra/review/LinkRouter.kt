/*
 * Navigation contract for the review screen. The interactor calls it to open help, documents, web
 * pages and the authentication flow, or to close with a status or an acceptance.
 */
package app.cyletra.review

import app.financing.error.ApplicationStatus
import app.cyletra.purchase.CyletraPurchaseFlow
import app.mvp.ViperRouter

/**
 * Router -- contains VIPER navigation logic
 */
interface LinkRouter : ViperRouter {

	fun dismiss()

	fun openHelp()
	fun openLearnMore()
	fun openSupportPage()
	fun openAgreement()
	fun openDocument(url: String)

	fun openWebPage(url: String, title: String)

	fun closeWithState(state: ApplicationStatus)
	fun closeWithAccept(code: Int, newBalance: Float)

	fun openAuthFlow(url: String, flow: CyletraPurchaseFlow)
}
