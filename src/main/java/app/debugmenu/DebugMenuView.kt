package app.debugmenu

import app.debugmenu.toggles.DebugMenuToggles
import app.dialog2.TitledMessage
import app.mvp.ViperPresenter
import com.eldaza.startup.WFStartup
import ui.textdialog.model.TextDialogModel

/**
 * Represents view for debug menu screen.
 */
interface DebugMenuView: ViperPresenter<DebugMenuDialogs, DebugMenuCallbacks> {

	/**
	 * Show options.
	 *
	 * @param toggles list of toggle items
	 */
	fun showOptions(toggles: DebugMenuToggles)

	/**
	 * Show additional info warning dialog for debug menu options.
	 *
	 * @param data title with description to dispaly.
	 */
	fun showWarning(data: TextDialogModel)

	/**
	 * Show give a dialog to user.
	 *
	 * @param data title with description to dispaly.
	 */
	fun showUserDialog(data: TextDialogModel)

	/**
	 * Show give a dialog to user.
	 *
	 * @param data title with description to dispaly.
	 */
	fun showAccountDialog(data: TextDialogModel)

	/**
	 * Dismiss the loading animation.
	 *
	 * @param shouldLoad to start loading or to stop.
	 */
	fun setLoading(shouldLoad: Boolean)

	/**
	 * Show summary dialog.
	 *
	 * @param data dialog component containing title and message key value pairs.
	 */
	fun showItemSummary(data: TitledMessage)

	/**
	 * Show the additional info dialog.
	 *
	 * @param data dialog component containing title and message key value pairs.
	 */
	fun showItemInfo(data: TitledMessage)

	/**
	 * Show confirmation dialog.
	 *
	 * @param data dialog component containing title and message key value pairs.
	 */
	fun showDetails(data: TitledMessage)

	/**
	 * Update changes made from debug menu.
	 *
	 * @param data dialog component containing title and message key value pairs.
	 */
	fun updateValues(data: HashMap<String, String>)

	/**
	 * Apply values to debug menu.
	 *
	 * @param startup data info.
	 */
	fun applyStartup(startup: WFStartup)
}
