/*
 * Declares the navigation and side-effect calls the account screen routes through, extending
 * ViperRouter. Only signatures appear here, so what each call does is set by whichever class
 * implements it.
 */
package app.account

import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.mvp.ViperRouter
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFTriedAndTrueCustomerData

/**
 * Router for the account screen: where each of its rows leads. openTrackedPage and trackEvent
 * both take a TrackablePage, so callers choose which one to use.
 */
interface AccountInteractions : ViperRouter {

    fun showDeleteAccount()

    fun openGallaLor()

    fun openSettings()

    fun showSecurityPrompt()

    fun openTrackedPage(trackablePage: TrackablePage)

    fun trackEvent(trackablePage: TrackablePage)

    fun trackMenuSelection(title: String)

    fun setMenuVisibility(visibility: Int)

    /**
     * The feature-toggle helper is passed in on each call rather than held by the router.
     */
    fun handleNavigation(featureTogglesHelper: FeatureTogglesHelper, trackable: TrackablePage)

    fun openNotifications(title: String)

    fun openHelpUrl(transactionId: String)

    fun openPersonalInfo(title: String)

    fun openExtendedActions()

    fun openGiftCards(title: String)

    fun openAddressEditor(transactionId: String)

    fun openUrlInBrowser(title: String)

    fun handleResult(result: LocaleManager.Store)

    /**
     * This and saveCustomerData take the same pair of arguments, so callers choose between them by
     * name alone.
     */
    fun updateCustomerData(customerData: WFTriedAndTrueCustomerData, tracker: TrackablePage)

    fun saveCustomerData(customerData: WFTriedAndTrueCustomerData, tracker: TrackablePage)

    fun openBiometricEnrollment()

    fun openPaymentMethods(phoneNumber: String)

    /**
     * Takes a no-argument lambda returning Unit. Whether and when it runs is up to the
     * implementation.
     */
    fun runWithCallback(callback: () -> Unit)

    fun openRecentlyViewed()

    fun showLogoutPrompt()

    fun openRegistryLanding()

    fun restartAccount()

    fun openFeedback(transactionId: String)

    fun showAccountHeader()

    fun openCitiLanding()

    fun openB2bAgreement()

    fun openDalroLia()

    /**
     * Takes an EmailChangeListener together with a LoginPagePath.
     */
    fun submitRequest(
        emailChangeListener: EmailChangeListener,
        defaultPath: LoginPagePath
    )
}
