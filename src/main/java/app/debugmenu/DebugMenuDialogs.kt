package app.debugmenu

import app.auth.CustomerStore
import app.mvp.TransactionBackNavigable
import app.product.basic.BasicProductCardPresenter
import app.product.interaction.ProductCardPresenter
import app.productcard.adapters.ComponentViewModel
import ui.textdialog.presenter.TextDialogPresenter

/**
 * Callbacks for debug menu ui component.
 */
interface DebugMenuDialogs: TransactionBackNavigable {

	/**
	 * Add ui component to view.
	 *
	 * @param component instance of view component.
	 */
	fun addUIComponent(component: Pair<out ComponentViewModel, String>)

	/**
	 * Whether there are no ui components.
	 */
	fun isEmpty(): Boolean

	/**
	 * Send mail.
	 */
	fun sendMail(date: String, environment: String, customer: CustomerStore)

	/**
	 * Display warning dialog.
	 *
	 * @param presenter dialog to display.
	 */
	fun showCrashAppConfirmationDialog(presenter: BasicProductCardPresenter)

	/**
	 * Display text dialog.
	 *
	 * @param presenter dialog to display.
	 */
	fun showEnterTextConfirmationDialog(presenter: TextDialogPresenter)

	/**
	 * Copy text form debug menu.
	 *
	 * @param value text to be copied.
	 */
	fun copyToClipBoard(value: String)

	/**
	 * Display dialog on country mismatch with verified account.
	 */
	fun notifyAdminUserToChangeCountry(presenter: BasicProductCardPresenter)

	/**
	 * Display minimum version number dialog.
	 */
	fun showMinimumVersionDialog(presenter: ProductCardPresenter)
}
