package app.debugmenu

import app.mvp.ViperViewBinder

/**
 * Represents view for debug menu screen.
 */
interface DebugMenuScreen: ViperViewBinder<DebugMenuPresenter> {

	/**
	 * Clear the debug menu screen.
	 */
	fun clear()

	/**
	 * Send view content for debug feature.
	 *
	 * @param text string containing debug menu content.
	 */
	fun showMessageText(text: String)
}
