package app.debugmenu

import app.cart.dialog.EldazaBaseFragment
import app.dialog2.TitledMessage
import app.mvp.ViperView
import com.eldaza.startup.WFStartup
import ui.textdialog.model.TextDialogModel

/**
 * Represents presenter for debug menu screen.
 */
interface DebugMenuPresenter: ViperView<DebugMenuView, DebugMenuCallbacks> {

	/** Opens the feature toggles screen. */
	fun reloadScreen()

	/** Opens the deeplinks screen. */
	fun closeScreen()

	/** Opens the time machine (universal preview) screen. */
	fun showLoginScreen()

	/** Opens the A/B testing screen. */
	fun showLoader()

	/** Opens the gambit screen. */
	fun resetState()

	/** Opens the chaos testing screen. */
	fun scrollToTop()

	/** Warns, then blocks the main thread to trigger an ANR. */
	fun openFeedback()

	/** Opens the given debug screen. */
	fun navigateTo(targetFragment: EldazaBaseFragment?)

	/** Opens the block builder screen. */
	fun showErrorMessage()

	/** Opens the block builder playground screen. */
	fun showBottomSheet()

	/** Opens the flash deals screen. */
	fun finishScreen()

	/** Shows the text dialog that asks for a URL to preview in a web view. */
	fun showOptionDialog(confirmPreviewUrlInWebview: TextDialogModel)

	/** Opens the given URL in a web view. */
	fun showToast(url: String)

	/** Shows the crash confirmation dialog. */
	fun showItem(confirmCrashApp: TitledMessage)

	/** Crashes the app. */
	fun showHeader()

	/** Shows the minimum version confirmation dialog. */
	fun showItemDetails(dataModel: TitledMessage)

	/** Forces the minimum version screen on the next start. */
	fun refreshList()

	/**
	 * Called when the dev server switch is toggled.
	 */
	fun setSessionFlag(isEnabledPrevious: Boolean, devBoxConfirmation: TextDialogModel)

	/**
	 * Switches to the given dev server, or back to production.
	 */
	fun setUserFlag(isEnabledPrevious: Boolean, devEnvironment: String?)

	/**
	 * Called when the datacenter override switch is toggled.
	 */
	fun setAccountFlag(isEnabledPrevious: Boolean, datacenterOverrideConfirmation: TextDialogModel)

	/**
	 * Called when environment override switch is toggled.
	 */
	fun setEnvironmentOverride(isEnabled: Boolean, datacenter: String)

	/**
	 * Called when tap on debug mode cta.
	 */
	fun setDebugMode(isEnabled: Boolean)

	/**
	 * Called when tap on analytics enabled cta.
	 */
	fun setAnalyticsEnabled(isEnabled: Boolean)

	/**
	 * Called when staging flag switch is toggled.
	 */
	fun setStagingEnabled(isEnabled: Boolean)

	/** Component compliance by brick. */
	fun setFeatureFlagA(isEnabled: Boolean)

	/** Tracking of duplicate page views. */
	fun setFeatureFlagB(isEnabled: Boolean)

	/** Tracking log. */
	fun setFeatureFlagC(isEnabled: Boolean)

	/** Frametime monitor. */
	fun setFeatureFlagD(isEnabled: Boolean)

	/** Tracing for Perfetto. */
	fun setFeatureFlagE(isEnabled: Boolean)

	/** Skip moderation. */
	fun setFeatureFlagF(isEnabled: Boolean)

	/** Component coverage by view. */
	fun setFeatureFlagG(isEnabled: Boolean)

	/** Dropped frame overlay. */
	fun setFeatureFlagH(isEnabled: Boolean)

	/** Forced recommended version. */
	fun setFeatureFlagI(isEnabled: Boolean)

	/** Image cache overlay. */
	fun setFeatureFlagJ(isEnabled: Boolean)

	/** XDebug. */
	fun setFeatureFlagK(isEnabled: Boolean)

	/** Toggles the UI components overlay. */
	fun showEmptyState()

	/** Resets the auth token. */
	fun showBanner()

	/** Corrupts the auth token. */
	fun hideProgress()

	/** Logs out server side. */
	fun clearSelection()

	/** Resets the device id. */
	fun resetDebugSettings()

	/** Copies the CSNUtId. */
	fun refreshConfig()

	/** Mails the CSNUtId. */
	fun hideKeyboard()

	/** Clears the CSNUtId. */
	fun showNetworkError()

	/** Tells that the CSNUtId was copied. */
	fun hideEmptyState()

	/** Resets the app's first start field. */
	fun showFooter()

	/** Resets the soft upgrade show count. */
	fun logout()

	/** Resets the soft upgrade timer. */
	fun clearUserSession()

	/** The soft upgrade show count. */
	fun getElapsedTime(): Long

	/** When the soft upgrade was last seen. */
	fun getLastSyncTime(): Long

	/** Sends the Libra GUID override. */
	fun showMessage(guidOverride: String)

	/** The Libra GUID override succeeded. */
	fun clearCache()

	/** The Libra GUID override failed. */
	fun hideHeader()

	/** Shows the options. */
	fun dismiss()

	/**
	 * Apply startup values.
	 */
	fun applyStartupConfig(wfStartup: WFStartup)

	/**
	 * Update changes made from debug menu.
	 */
	fun updateValues(deepLinkParams: HashMap<String, String>)
}
