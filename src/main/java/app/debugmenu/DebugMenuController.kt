/*
 * Implements the debug menu's presenter contract. It turns menu actions into writes to the debug,
 * overlay, feature-toggle and preview preference stores, into cookie and device-identity resets,
 * and into calls on the optional router or the attached view. Most setters write one preference
 * and then call restart or scheduleRestart on the restarter. The view must be attached through
 * setPresenter before any method that uses presenter is called. setRouter binds this controller to
 * the repository and onViewDestroyed unbinds it. updateValues applies a whole deep-link parameter
 * map in one pass and restarts once at the end.
 */
package app.debugmenu

import app.auth.LoginState
import app.auth.LoginStateProvider
import app.cart.dialog.EldazaBaseFragment
import app.cookie.CookieStore
import app.debugmenu.toggles.DebugMenuToggles
import app.debugoptions.universalpreview.UniversalPreviewPreferences
import app.dialog2.TitledMessage
import app.featuretoggles.FeatureTogglePreferences
import app.locale.AppRestarter
import app.locale.LocaleManager
import app.metrics.handler.perfetto.PerfettoTraceHandler as PerfettoMetricsHandler
import app.network.AdminLogonChecker
import app.network.Environment2
import app.overlay.OverlayPreferences
import app.perf.metric.PerformanceManager
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerPreferences
import app.permission.primer.DebugPreferences
import app.resources.ids3.DebugOptionsShim
import com.eldaza.startup.WFStartup
import debugoptions.cookies.DebugCookieManager
import device.identity.DeviceIdentity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ui.textdialog.model.TextDialogModel

/**
 * All dependencies come through the constructor except performanceManager, which is field-injected
 * and is only usable after injection has run.
 */
open class DebugMenuController @Inject constructor(
    private val restartHelper: AppRestarter,
    private val globalPreferenceStore: AppPreferences,
    private val customerPreferencesStore: CustomerPreferences,
    private val debugPreferencesStore: DebugPreferences,
    private val environment: Environment2,
    private val overlayPreferences: OverlayPreferences,
    private val canAdminLogonProvider: AdminLogonChecker,
    private val debugOptionsShim: DebugOptionsShim,
    private val deviceInfoUtil: DeviceIdentity,
    private val dataModel: DebugMenuToggles,
    private val cookieStore: CookieStore,
    private val featureTogglesPreferences: FeatureTogglePreferences,
    private val universalPreviewPreferences: UniversalPreviewPreferences,
    private val loginStateProvider: LoginStateProvider,
    private val debugCookieOverrider: DebugCookieManager,
    private val repository: DebugMenuScreen,
    private val localeManager: LocaleManager
) : DebugMenuPresenter {

    /**
     * Set only by setPresenter. Because it is lateinit, any method that reads it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DebugMenuView

    @Inject
    lateinit var performanceManager: PerformanceManager

    /**
     * Nullable, so every router call is a no-op before setRouter supplies one and after
     * onViewDestroyed clears it.
     */
    private var router: DebugMenuCallbacks? = null

    override fun hideProgress() {
        debugOptionsShim.hideProgress()
    }

    /**
     * When isEnabledPrevious is false, the datacenter override is switched off with an empty
     * datacenter and a restart is requested before the dialog is shown. When it is true, only the
     * dialog is shown.
     */
    override fun setAccountFlag(isEnabledPrevious: Boolean, datacenterOverrideConfirmation: TextDialogModel) {
        if (!isEnabledPrevious) {
            applyDatacenterOverride(false, "")
            restartHelper.restart()
        }
        presenter.showAccountDialog(datacenterOverrideConfirmation)
    }

    override fun setAnalyticsEnabled(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("isLoggingInDebugBuildsToggledOn", isEnabled, true)
        restartHelper.restart()
    }

    /**
     * Callers decide whether to restart afterwards. setUserFlag, setSessionFlag and updateValues
     * all reach this method.
     */
    fun clearSessionForEnvironment(isNativeEnvironmentEnabled: Boolean, nativeEnvironment: String?) {
        loginStateProvider.setLoginState(LoginState(false, false))
        cookieStore.cookiesMap.isEmpty()
        cookieStore.cookiesMap.clear()
        // Saving after the clear persists the now-empty map, so the cookie reset survives the
        // restart that callers request.
        cookieStore.saveCookies(cookieStore.cookiesMap)
        deviceInfoUtil.clearCsnutid()
        debugOptionsShim.refresh()

        environment.trackDebugEvent(isNativeEnvironmentEnabled, nativeEnvironment)
    }

    override fun clearUserSession() {
        // Moves the stored soft-upgrade timestamp seven days earlier. For example, a stored
        // 1,000,000,000 ms becomes 1,000,000,000 − 604,800,000 = 395,200,000 ms.
        globalPreferenceStore.updateSoftUpgradeLastTimestamp(globalPreferenceStore.getSoftUpgradeLastTimestamp2() - TimeUnit.DAYS.toMillis(7))
    }

    override fun showLoginScreen() {
        router?.showLogin()
    }

    override fun setDebugMode(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("lorroRia", isEnabled, true)
        restartHelper.restart()
    }

    override fun showOptionDialog(confirmPreviewUrlInWebview: TextDialogModel) {
        presenter.showUserDialog(confirmPreviewUrlInWebview)
    }

    override fun setStagingEnabled(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("trackScribeEventsImmediatelyEnabled", isEnabled, true)
        restartHelper.restart()
    }

    override fun setPresenter(presenter: DebugMenuView) {
        this.presenter = presenter
    }

    override fun resetDebugSettings() {
        deviceInfoUtil.resetDeviceGuid()
    }

    override fun setEnvironmentOverride(isEnabled: Boolean, datacenter: String) {
        applyDatacenterOverride(isEnabled, datacenter)
        restartHelper.restart()
    }

    /**
     * GuidSubmitAction only calls this with a non-empty GUID, and only while the client override
     * flag on its presenter is enabled.
     */
    override fun showMessage(guidOverride: String) {
        repository.showMessageText(guidOverride)
    }

    /**
     * The repository is bound to this controller on every call, even when router is null.
     * onViewDestroyed undoes both the router and the binding.
     */
    override fun setRouter(router: DebugMenuCallbacks?) {
        this.router = router
        repository.bindView(this)
    }

    override fun openFeedback() {
        router?.openFeedbackForm()
    }

    override fun refreshConfig() {
        deviceInfoUtil.copyCsnutidToClipboard()
    }

    override fun clearCache() {
        router?.showFormTitle(OVERRIDE_SUCCESS_MESSAGE)
    }

    override fun logout() {
        globalPreferenceStore.updateSoftUpgradeTotalTries(0)
    }

    override fun hideKeyboard() {
        deviceInfoUtil.sendSupportEmail()
    }

    /**
     * Reports isEnabledPrevious and devEnvironment as the environment choice while clearing the
     * session, then restarts regardless of the flag.
     */
    override fun setUserFlag(isEnabledPrevious: Boolean, devEnvironment: String?) {
        clearSessionForEnvironment(isEnabledPrevious, devEnvironment)
        restartHelper.restart()
    }

    override fun getElapsedTime(): Long {
        return globalPreferenceStore.getSoftUpgradeTotalTries2()
    }

    /**
     * The startup argument is not read. The view's loading state comes only from whether admin
     * logon is currently allowed.
     */
    override fun applyStartupConfig(wfStartup: WFStartup) {
        presenter.setLoading(canAdminLogonProvider.canAdminLogon())
    }

    override fun setFeatureFlagA(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("componentComplianceByBrick", isEnabled, true)
        restartHelper.restart()
    }

    override fun setFeatureFlagB(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("trackingDuplicatePageViews", isEnabled, true)
        restartHelper.restart()
    }

    override fun setFeatureFlagC(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("trackingLog", isEnabled)
        restartHelper.scheduleRestart()
    }

    override fun showItem(confirmCrashApp: TitledMessage) {
        presenter.showDetails(confirmCrashApp)
    }

    override fun closeScreen() {
        router?.closeForm()
    }

    override fun setFeatureFlagD(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("perfFrametimeMonitor", isEnabled)
        restartHelper.scheduleRestart()
    }

    /**
     * Besides persisting the flag, every Perfetto metrics handler in the performance manager's
     * records is switched right away. Handlers of other types are skipped by filterIsInstance.
     * This needs performanceManager to have been injected.
     */
    override fun setFeatureFlagE(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("enableTracingForPerfetto", isEnabled)
        performanceManager.records
            .filterIsInstance<PerfettoMetricsHandler>()
            .forEach { handler -> handler.setEnabled(isEnabled) }
        restartHelper.scheduleRestart()
    }

    override fun navigateTo(targetFragment: EldazaBaseFragment?) {
        router?.navigateForm(targetFragment)
    }

    override fun reloadScreen() {
        router?.reloadForm()
    }

    override fun showBanner() {
        debugOptionsShim.refresh()
    }

    override fun dismiss() {
        presenter.showOptions(dataModel)
    }

    override fun showErrorMessage() {
        router?.showFormError()
    }

    override fun setFeatureFlagF(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("skipModeration", isEnabled, true)
        restartHelper.restart()
    }

    override fun onViewDestroyed() {
        router = null
        repository.clear()
    }

    /**
     * Coverage-by-view always follows the new value. The overlay is only switched on when
     * enabling, so disabling leaves the overlay setting as it was.
     */
    override fun setFeatureFlagG(isEnabled: Boolean) {
        overlayPreferences.setCoverageByViewEnabled(isEnabled)
        if (isEnabled) {
            overlayPreferences.setOverlayEnabled(isEnabled)
        }

        restartHelper.restart()
    }

    override fun resetState() {
        router?.resetForm()
    }

    override fun showBottomSheet() {
        router?.showFormSheet()
    }

    override fun getLastSyncTime(): Long {
        return globalPreferenceStore.getSoftUpgradeLastTimestamp2()
    }

    override fun showItemDetails(dataModel: TitledMessage) {
        presenter.showItemInfo(dataModel)
    }

    override fun clearSelection() {
        debugOptionsShim.clearSelection()
    }

    override fun setFeatureFlagH(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("show_dropped_frame_overlay", isEnabled, true)
        restartHelper.restart()
    }

    override fun showToast(url: String) {
        router?.showFormToast(url)
    }

    /**
     * MinimalVersionToggleHandler forwards its toggle state here.
     */
    override fun setFeatureFlagI(isEnabled: Boolean) {
        debugPreferencesStore.updateShowRecommendedVersion(isEnabled)
        restartHelper.restart()
    }

    override fun showNetworkError() {
        deviceInfoUtil.clearCsnutid()
    }

    /**
     * RouterNavigationAction ends up here. Nothing happens if no router is set.
     */
    override fun finishScreen() {
        router?.finishForm()
    }

    /**
     * This path only ever enables showing the minimum version.
     */
    override fun refreshList() {
        debugPreferencesStore.updateShowMinimumVersion(true)
        restartHelper.restart()
    }

    /**
     * UiComponentsOverlayHandler ends up here. Because the overlay is toggled rather than set, the
     * handler's isVisible argument does not decide the resulting state.
     */
    override fun showEmptyState() {
        overlayPreferences.toggleOverlay()
        restartHelper.restart()
    }

    override fun hideEmptyState() {
        router?.hideFormEmpty()
    }

    override fun showLoader() {
        router?.showFormLoader()
    }

    /**
     * In the dev environment with that one store selected, only an informational message is shown,
     * and nothing is cleared or restarted. Otherwise, when isEnabledPrevious is false, the session
     * is cleared with a null environment name and a restart is requested before the warning dialog
     * appears.
     */
    override fun setSessionFlag(isEnabledPrevious: Boolean, devBoxConfirmation: TextDialogModel) {
        if (environment.isDev && localeManager.currentStore === LocaleManager.Store.ELDAZA_IE) {
            presenter.showItemSummary(TitledMessage("Switch To Prod", "WFIE currently does not have a prod environment. Change countries before switching to prod"))
        } else {
            if (!isEnabledPrevious) {
                clearSessionForEnvironment(false, null)
                restartHelper.restart()
            }
            presenter.showWarning(devBoxConfirmation)
        }
    }

    /**
     * Both the flag and the datacenter string are persisted before the cookies change. When
     * enabled is false, the string is still stored, for example the empty one passed by
     * setAccountFlag, and the debug cookies are cleared instead of set.
     */
    fun applyDatacenterOverride(enabled: Boolean, datacenter: String) {
        debugPreferencesStore.putBoolean("datacenterCookies", enabled, true)
        debugPreferencesStore.putString("datacenter_override", datacenter, true)
        if (enabled) {
            debugCookieOverrider.setDatacenter(datacenter)
        } else {
            debugCookieOverrider.clearCookies()
        }
    }

    /**
     * Most keys must match a companion constant exactly, but feature toggles are matched by
     * prefix. A value counts as on only when it is exactly "ON". So "on" or "On" turns the option
     * off, and keys that are absent leave their option untouched.
     */
    override fun updateValues(deepLinkParams: HashMap<String, String>) {

        for (key in deepLinkParams.keys) {
            if (key.startsWith(FEATURE_TGL_PREFIX)) {
                // Strips the prefix to get the toggle name. For example, key
                // "ft_override_use_search" with value "ON" writes toggle "search" as true.
                val flagVal = key.substring(FEATURE_TGL_PREFIX.length, key.length)

                val enabled = deepLinkParams[key].equals("ON")
                val prefs = featureTogglesPreferences.sharedPreferences
                val editor = prefs.edit()
                editor.putBoolean(flagVal, enabled)
                // commit writes synchronously, so each toggle is on disk before the restart at the
                // end of this method.
                editor.commit()
            }
        }
        // The sync timestamp is reset to zero on every call, even when the map held no toggle key.
        featureTogglesPreferences.lastSyncTimeStamp = 0

        // Either the date key or the time key sets the external-config flag, so supplying only one
        // of them is enough to raise it.
        if (deepLinkParams.containsKey(TM_DATE)) {
            universalPreviewPreferences.setPreviewDate(deepLinkParams[TM_DATE])
            universalPreviewPreferences.setExternalConfigDateFlag(true)
        }

        if (deepLinkParams.containsKey(TM_TIME)) {
            universalPreviewPreferences.setPreviewTime(deepLinkParams[TM_TIME])
            universalPreviewPreferences.setExternalConfigDateFlag(true)
        }

        if (deepLinkParams.containsKey(DB_OPT_TRACKING_LOG)) {
            if (deepLinkParams[DB_OPT_TRACKING_LOG].equals("ON"))
                debugPreferencesStore.putBoolean("trackingLog", true)
            else
                debugPreferencesStore.putBoolean("trackingLog", false)
        }

        if (deepLinkParams.containsKey(DB_OPT_TRACK_SCRIBE_EVENTS_IMD)) {
            if (deepLinkParams[DB_OPT_TRACK_SCRIBE_EVENTS_IMD].equals("ON"))
                debugPreferencesStore.putBoolean("trackScribeEventsImmediatelyEnabled", true, true)
            else
                debugPreferencesStore.putBoolean("trackScribeEventsImmediatelyEnabled", false, true)
        }

        if (deepLinkParams.containsKey(DB_OPT_SHOW_UICOMP_OVERLAY)) {
            if (deepLinkParams[DB_OPT_SHOW_UICOMP_OVERLAY].equals("ON"))
                overlayPreferences.setOverlayEnabled(true)
            else
                overlayPreferences.setOverlayEnabled(false)
        }

        // The literal string "null" becomes a real null environment name, and any other value is
        // passed through unchanged. In both cases the native environment is reported as enabled.
        if (deepLinkParams.containsKey(DB_OPT_SWITCH_SERVER)) {
            val value = deepLinkParams[DB_OPT_SWITCH_SERVER]
            if (value.equals("null"))
                clearSessionForEnvironment(true, null)
            else
                clearSessionForEnvironment(true, value)
        }

        // A present datacenter key always enables the override with the given value. This method
        // has no path that disables it.
        if (deepLinkParams.containsKey(DB_OPT_OVERRIDE_DATACENTER)) {
            applyDatacenterOverride(true, deepLinkParams[DB_OPT_OVERRIDE_DATACENTER]!!)
        }

        // One restart covers every change above, and it runs even when the map held no recognised
        // key.
        restartHelper.restart()
    }

    override fun setFeatureFlagJ(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("image_cache_overlay", isEnabled, true)
        restartHelper.scheduleRestart()
    }

    /**
     * Throws on every call, so the caller ends in an uncaught exception unless something up the
     * stack catches it.
     */
    override fun showHeader() {
        throw RuntimeException("Forced crash from debug menu")
    }

    override fun setFeatureFlagK(isEnabled: Boolean) {
        debugPreferencesStore.putBoolean("xdebugEnabled", isEnabled, true)
        restartHelper.restart()
    }

    override fun scrollToTop() {
        router?.scrollFormToTop()
    }

    override fun hideHeader() {
        router?.showFormTitle(OVERRIDE_FAILURE_MESSAGE)
    }

    /**
     * Clears the debug first-time-user flag, marks the app as on its first start and clears the
     * customer session, then restarts.
     */
    override fun showFooter() {
        debugPreferencesStore.putBoolean("firstTimeUser", false, true)
        globalPreferenceStore.setAppFirstStart(true)
        customerPreferencesStore.clearCustomerSession()
        restartHelper.restart()
    }

    /**
     * Holds the keys updateValues looks for in the deep-link map, plus the two titles that
     * clearCache and hideHeader pass to the router.
     */
    companion object {
        private const val FEATURE_TGL_PREFIX = "ft_override_use_"
        private const val TM_DATE = "tm_override_use_date"
        private const val TM_TIME = "tm_override_use_time"
        private const val DB_OPT_TRACKING_LOG = "db_opt_override_use_track_log"
        private const val DB_OPT_OVERRIDE_DATACENTER = "db_opt_override_use_override_datacenter"
        private const val DB_OPT_TRACK_SCRIBE_EVENTS_IMD = "db_opt_override_use_track_scribe_events_immediately"
        private const val OVERRIDE_SUCCESS_MESSAGE = "GUID override success"
        private const val OVERRIDE_FAILURE_MESSAGE = "GUID override failed"
        private const val DB_OPT_SHOW_UICOMP_OVERLAY = "db_opt_override_use_show_UIComponents_Overlay"
        private const val DB_OPT_SWITCH_SERVER = "db_opt_override_use_switch_server"
    }
}
