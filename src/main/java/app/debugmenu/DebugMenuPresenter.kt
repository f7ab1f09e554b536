package app.debugmenu

import app.cart.dialog.BaseFragment
import app.dialog2.TitledMessage
import app.mvp.ViperView
import com.eldaza.startup.WFStartup
import ui.textdialog.model.TextDialogModel

/**
 * Represents presenter for debug menu screen.
 */
interface DebugMenuPresenter: ViperView<DebugMenuView, DebugMenuCallbacks> {

	/**
	 * Reload the screen.
	 */
	fun reloadScreen()

	/**
	 * Close the screen.
	 */
	fun closeScreen()

	/**
	 * Show no internet dialog.
	 */
	fun showNetworkError()

	/**
	 * Resume presenter release cached view.
	 */
	fun resume()

	/**
	 * Navigate to different debug menu screens.
	 *
	 * @param screen screen to open.
	 */
	fun navigateTo(screen: BaseFragment)


	/**
	 * Called when click logout cta.
	 */
	fun logout()

	/**
	 * Called when click reset cta.
	 */
	fun resetState()

	/**
	 * Called when tap on debug mode cta.
	 */
	fun setDebugMode(enabled: Boolean)

	/**
	 * Called when tap on analytics enabled cta.
	 */
	fun setAnalyticsEnabled(enabled: Boolean)

	/**
	 * Called when environment override switch is toggled.
	 */
	fun setEnvironmentOverride(isEnvironment: Boolean, environment: String)

	/**
	 * Called when staging flag switch is toggled.
	 */
	fun setStagingEnabled(enabled: Boolean)

	/**
	 * Called when user updates cta.
	 */
	fun setUserFlag(isUser: Boolean, data: TextDialogModel)

	/**
	 * Called when session cta.
	 */
	fun setSessionFlag(isSession: Boolean, session: String)

	/**
	 * Called when account switch is toggled.
	 */
	fun setAccountFlag(isAccount: Boolean, data: TextDialogModel)

	/**
	 * Called when logging switch is toggled.
	 */
	fun setLoggingEnabled(enabled: Boolean)

	/**
	 * Called when mock responses switch is toggled.
	 */
	fun setMockResponsesEnabled(enabled: Boolean)

	/**
	 * Called when strict mode switch is toggled.
	 */
	fun setStrictModeEnabled(enabled: Boolean)

	/**
	 * Called when layout bounds switch is toggled.
	 */
	fun setLayoutBoundsEnabled(enabled: Boolean)

	/**
	 * Called when minimum version switch is toggled.
	 */
	fun setForceMinimumVersion(enabled: Boolean)

	/**
	 * Called when crash reporting switch is toggled.
	 */
	fun setCrashReportingEnabled(enabled: Boolean)

	/**
	 * Called when network inspector switch is toggled.
	 */
	fun setNetworkInspectorEnabled(enabled: Boolean)

	/**
	 * Called when cache switch is toggled.
	 */
	fun setCacheEnabled(enabled: Boolean)

	/**
	 * Called when experiments switch is toggled.
	 */
	fun setExperimentsEnabled(enabled: Boolean)

	/**
	 * Called when performance overlay switch is toggled.
	 */
	fun setPerformanceOverlayEnabled(enabled: Boolean)

	/**
	 * Called when country check switch is toggled.
	 */
	fun setCountryCheckEnabled(enabled: Boolean)

	/**
	 * Toggle the visibility of debug menu ui component.
	 */
	fun navigateForm_old()

	/**
	 * Show message text.
	 */
	fun showMessageText(text: String)

	/**
	 * Apply startup values.
	 */
	fun applyStartup(startup: WFStartup)

	/**
	 * Update changes made from debug menu.
	 */
	fun updateValues(data: HashMap<String, String>)

	/**
	 * Called when text is entered in the text dialog.
	 */
	fun onTextEntered(data: TextDialogModel)

	/**
	 * Called when summary dialog is confirmed.
	 */
	fun onSummaryConfirmed(data: TitledMessage)

	/**
	 * Called when info dialog is confirmed.
	 */
	fun onInfoConfirmed(data: TitledMessage)

	/**
	 * Start timestamp.
	 */
	fun getStartTimestamp(): Long

	/**
	 * End timestamp.
	 */
	fun getEndTimestamp(): Long

	/**
	 * Closing debug menu form.
	 */
	fun closeForm()

	/**
	 * Show form error.
	 */
	fun showFormError()

	/**
	 * Reload debug menu form.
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
	 * Display debug menu form sheet.
	 */
	fun showFormSheet()

	/**
	 * Display toast message.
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
	 * Show form loader.
	 */
	fun showFormLoader()

	/**
	 * Scroll form to top.
	 */
	fun scrollFormToTop()

	/**
	 * Called when crash app cta is tapped.
	 */
	fun crashApp()

	/**
	 * Called when send mail cta is tapped.
	 */
	fun sendDebugMail()

	/**
	 * Called when copy session id cta is tapped.
	 */
	fun copySessionId()

	/**
	 * Called when country check cta is tapped.
	 */
	fun checkCountry()

	/**
	 * Called when minimum version cta is tapped.
	 */
	fun checkMinimumVersion()

	/**
	 * Called when clear cache cta is tapped.
	 */
	fun clearCache()

	/**
	 * Called when enter text cta is tapped.
	 */
	fun enterCustomText()

	/**
	 * Called when app info cta is tapped.
	 */
	fun showAppInfo()

	/**
	 * Called when restart cta is tapped.
	 */
	fun restartApp()
}
