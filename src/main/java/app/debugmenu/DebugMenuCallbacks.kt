package app.debugmenu

import app.cart.dialog.EldazaBaseFragment
import app.mvp.ViperRouter

/**
 * Callbacks for debug menu actions.
 */
interface DebugMenuCallbacks: ViperRouter {

	/**
	 * Closing debug menu form.
	 */
	fun closeForm()

	/**
	 * Navigate to another debug menu form.
	 *
	 * @param screen screen selected by user.
	 */
	fun navigateForm(screen: EldazaBaseFragment?)

	/**
	 * Show form error.
	 */
	fun showFormError()

	/**
	 * Reload debug menu ui component.
	 */
	fun reloadForm()

	/**
	 * Show login.
	 */
	fun showLogin()

	/**
	 * Open feedback form.
	 */
	fun openFeedbackForm()

	/**
	 * Reset debug menu form.
	 */
	fun resetForm()

	/**
	 * Display debug menu ui component.
	 */
	fun showFormSheet()

	/**
	 * Display toast message.
	 *
	 * @param message toast message.
	 */
	fun showFormToast(message: String)

	/**
	 * Finish debug menu form.
	 */
	fun finishForm()

	/**
	 * Hide form empty state.
	 */
	fun hideFormEmpty()

	/**
	 * Set forms state to loading state.
	 */
	fun showFormLoader()

	/**
	 * Show form title.
	 */
	fun showFormTitle(title: String)

	/**
	 * Scroll form to top.
	 */
	fun scrollFormToTop()
}
