package app.account

import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.mvp.ViperRouter
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

/**
 * Router for the account screen. It covers navigation, tracking, customer data, session clearing
 * and locale results. trackScreenView and trackEvent both take a TrackablePage, so callers choose
 * which one to use.
 */
interface AccountInteractions : ViperRouter {

    fun navigateToSignIn()

    fun navigateToOrders()

    fun navigateToRegistry()

    fun navigateToHelpCenter()

    fun trackScreenView(trackablePage: TrackablePage)

    fun trackEvent(trackablePage: TrackablePage)

    fun showTriedAndTrueTerms(webViewUrl: String)

    fun setMenuVisibility(visibility: Int)

    fun handleNavigation(featureTogglesHelper: FeatureTogglesHelper, trackable: TrackablePage)

    fun openAccountPage(url: String)

    fun openHelpUrl(url: String)

    fun openLanguagePicker(languageUrl: String)

    fun reloadAccount()

    fun openUrlInBrowser(url: String)

    fun openAddressEditor(baseUrl: String)

    fun openCountryPicker(url: String)

    /**
     * Receives the store chosen through LocaleManager.
     */
    fun handleResult(result: LocaleManager.Store)

    fun updateCustomerData(customerData: WFTriedAndTrueCustomerData, tracker: TrackablePage)

    fun saveCustomerData(customerData: WFTriedAndTrueCustomerData, tracker: TrackablePage)

    fun finishAccount()

    fun openPaymentMethods(url: String)

    fun runWithCallback(callback: () -> Unit)

    fun showAccountHeader()

    fun showLogoutPrompt()

    fun clearSession()

    fun restartAccount()

    fun openIndustryPicker(baseUrl: String)

    fun showNotifications()

    fun hideNotifications()

    fun showMenuLoading()

    fun hideMenuLoading()

    fun showCitiCardScreen(store: LocaleManager.Store)

    fun showDeleteAccount()

    fun refreshMenu()

    fun showPaymentSection()

    fun showSecurityPrompt()

    fun handleResult(title: String)

    /**
     * The listener is told about email changes. defaultPath is the login page path used for this
     * request.
     */
    fun submitRequest(
        emailChangeListener: EmailChangeListener,
        defaultPath: LoginPagePath
    )
}
