package app.cyletra.review

import app.mvp.ViperPresenter
import app.onboarding.model.ApplicationModel

/**
 * Presenter -- contains UI state and interacts with view
 */
interface LinkPresenter: ViperPresenter<LinkView, LinkRouter> {

	/**
	 * A null model is passed on to the view model unchanged.
	 */
	fun bindDataModel(dataModel: ApplicationModel?)

	fun showLoadingIndicator()
	fun hideLoadingIndicator()
}
