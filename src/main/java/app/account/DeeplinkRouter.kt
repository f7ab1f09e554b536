/*
 * Routes each account-screen interaction either straight to the host fragment's fragment manager
 * (showing or pushing a fragment, opening a dialog, setting a subtitle or title) or through the
 * injected navigator, which gets that same manager plus any call arguments. The manager is fetched
 * from the host fragment again on every call, so nothing is cached between calls. The link
 * generator supplies several URLs, and the transaction token supplies its transaction id only when
 * one path of updateCustomerData needs it. Apart from runWithCallback, every method is a single
 * fire-and-forget navigation step with no return value.
 */
package app.account

import app.deeplink.StoreUrls as EldazaUrls
import app.feedback.stackdialog.FeedbackDialog
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.login.session.LoginPagePath
import app.tracking.TransactionToken
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.account.redesign.giftcards.GiftCardsFragment
import com.eldaza.account.redesign.personalinfo.PersonalInfoFragment
import com.eldaza.b2b.application.agreement.B2bInterstitialAgreementFragment
import com.eldaza.creditcard.citi.landing.CitiLandingFragment
import com.eldaza.login.biometric.enrollment.BiometricEnrollmentFragment
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.notifications.NotificationsFragment
import com.eldaza.physicalretailstore.InStoreExperienceFragment
import com.eldaza.recentlyviewed.RecentlyViewedFragment
import com.eldaza.registry.landing.RegistryLandingFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment
import com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment
import scribe.page.TrackablePage

/**
 * Implementation of [AccountInteractions] that houses the navigation logic after the user interacts with a component.
 *
 */
class DeeplinkRouter(
        private val fragment: MyAccountFragment,
        private val shim: AccountNavigator,
        private val universalLinkGenerator: EldazaUrls,
        private val trackingInfo: TransactionToken
) : AccountInteractions {

    override fun openRecentlyViewed() {
        // This uses showFragment, while the titled screens below use pushContent.
        fragment.getEldazaFragmentManager().showFragment(RecentlyViewedFragment.newInstance())
    }

    override fun openSettings() {
        shim.openSettings(fragment.getEldazaFragmentManager())
    }

    /**
     * The transaction id is set on the dialog before it goes to the fragment manager, so the
     * dialog already carries it when shown.
     */
    override fun openFeedback(transactionId: String) {
        val feedbackDialog = FeedbackDialog()
        feedbackDialog.transactionId = transactionId
        fragment.getEldazaFragmentManager().showDialogCallback(feedbackDialog)
    }

    override fun openAddressEditor(transactionId: String) {
        shim.openUserAddresses(fragment.getEldazaFragmentManager(), transactionId)
    }

    override fun openGallaLor() {
        shim.openGallaLor(fragment.getEldazaFragmentManager())
    }

    override fun openB2bAgreement() {
        fragment.getEldazaFragmentManager().pushContent(B2bInterstitialAgreementFragment.newInstance(89))
    }

    override fun openDalroLia() {
        fragment.getEldazaFragmentManager().showFragment(DalroLiaLandingFragment())
    }

    /**
     * The title only labels the opened page, and the URL is always the link generator's privacy
     * URL whatever title is passed.
     */
    override fun trackMenuSelection(title: String) {
        shim.openUrlWithTitle(fragment.getEldazaFragmentManager(), universalLinkGenerator.getPrivacyUrl(), title)
    }

    override fun submitRequest(afterLoginListener: EmailChangeListener, pagePath: LoginPagePath) {
        shim.openEnterEmail(fragment.getEldazaFragmentManager(), afterLoginListener, pagePath)
    }

    override fun showSecurityPrompt() {
        fragment.getEldazaFragmentManager().setSubtitle(universalLinkGenerator.getContactUsUrl())
    }

    override fun handleNavigation(featureTogglesHelper: FeatureTogglesHelper, scribeTracker: TrackablePage) {
        shim.openLibraSheet(fragment.getEldazaFragmentManager(), featureTogglesHelper, scribeTracker)
    }

    /**
     * The title is set on the new fragment before it is pushed, the same pattern openGiftCards and
     * openNotifications follow.
     */
    override fun openPersonalInfo(title: String) {
        val personalInfoFragment = PersonalInfoFragment()
        personalInfoFragment.title = title
        fragment.getEldazaFragmentManager().pushContent(personalInfoFragment)
    }

    override fun openRegistryLanding() {
        fragment.getEldazaFragmentManager().showFragment(RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT))
    }

    override fun handleResult(store: LocaleManager.Store) {
        // Citi brand id of the store
        val brandId = when (store.ordinal) {
            0 -> "AM"
            1 -> "BL"
            2 -> "JM"
            else -> "WF"
        }
        shim.openCreditCardUrl(fragment.getEldazaFragmentManager(), MANAGE_PLCC_URL + brandId)
    }

    override fun showDeleteAccount() {
        fragment.getEldazaFragmentManager().setSubtitle(universalLinkGenerator.getStoreCardUrl())
    }

    override fun openExtendedActions() {
        fragment.getEldazaFragmentManager().pushContent(InStoreExperienceFragment())
    }

    /**
     * The page comes from a file bundled in the app's assets, so it opens without any network
     * request.
     */
    override fun openUrlInBrowser(title: String) {
        shim.openUrlWithTitle(fragment.getEldazaFragmentManager(), "file:///android_asset/open_source_licenses.html", title)
    }

    override fun showAccountHeader() {
        shim.openMyReviews(fragment.getEldazaFragmentManager())
    }

    override fun openCitiLanding() {
        fragment.getEldazaFragmentManager().pushContent(CitiLandingFragment.create(ACCOUNT_REFERRAL_SOURCE))
    }

    override fun openPaymentMethods(phoneNumber: String) {
        // Unlike the other methods, this reads the manager property with a safe call, so nothing
        // happens when that property is null.
        fragment.eldazaFragmentManager?.setScreenTitle(phoneNumber)
    }

    override fun openGiftCards(title: String) {
        val giftCardsFragment = GiftCardsFragment()
        giftCardsFragment.title = title
        fragment.getEldazaFragmentManager().pushContent(giftCardsFragment)
    }

    override fun saveCustomerData(triedAndTrueCustomerData: WFTriedAndTrueCustomerData, scribeTracker: TrackablePage) {
        // This path uses openContent with the tracker instead of pushContent, and
        // updateCustomerData falls back to it for data with the invalid category.
        fragment.getEldazaFragmentManager().openContent(TriedAndTrueFragment.newInstance(triedAndTrueCustomerData), scribeTracker)
    }

    override fun setMenuVisibility(visibility: Int) {
        // The visibility value is passed unchanged as the argument to the registry manage
        // fragment's factory.
        fragment.getEldazaFragmentManager().showFragment(RegistryManageFragment.newInstance(visibility))
    }

    override fun trackEvent(scribeTracker: TrackablePage) {
        shim.openCheckAvailability(fragment.getEldazaFragmentManager(), scribeTracker)
    }

    override fun openNotifications(title: String) {
        val notificationsFragment = NotificationsFragment()
        notificationsFragment.title = title
        fragment.getEldazaFragmentManager().pushContent(notificationsFragment)
    }

    override fun openTrackedPage(scribeTracker: TrackablePage) {
        shim.openTrackedPage(fragment.getEldazaFragmentManager(), scribeTracker)
    }

    override fun updateCustomerData(triedAndTrueCustomerData: WFTriedAndTrueCustomerData, scribeTracker: TrackablePage) {
        // A category id of -1 marks data the backend could not fill in, so such data opens the
        // fragment directly, while any other id, for example 42, goes to the navigator together
        // with the token's current transaction id.
        if (triedAndTrueCustomerData.categoryID == INVALID_BACKEND_DATA) {
            saveCustomerData(triedAndTrueCustomerData, scribeTracker)
        } else {
            shim.openTriedAndTrue(fragment.getEldazaFragmentManager(), triedAndTrueCustomerData, trackingInfo.transactionId)
        }
    }

    override fun showLogoutPrompt() {
        fragment.getEldazaFragmentManager().setSubtitle(CYLETRA_PLCC_URL)
    }

    override fun openBiometricEnrollment() {
        // The enrollment fragment is always created with an empty string argument here.
        fragment.getEldazaFragmentManager().pushContent(BiometricEnrollmentFragment.newInstance(""))
    }

    override fun runWithCallback(listener: () -> Unit) {
        val activity = fragment.activity
        val eldazaFragmentManager = fragment.getEldazaFragmentManager()
        // Both must be present; if either is null, nothing opens and the listener is never
        // registered, so the callback can never fire.
        if (activity != null && eldazaFragmentManager != null) {
            shim.openCyletraPersonalInfo(eldazaFragmentManager, ACCOUNT_REFERRAL_SOURCE)

            // The result listener is tied to the host fragment's lifecycle and keyed by this
            // string, so only a result set under the same key reaches the callback, and
            // registering again under that key replaces the earlier listener.
            activity.supportFragmentManager.setFragmentResultListener("cyletraApprovedUserListener", fragment, ApprovedUserResultListener(listener))
        }
    }

    override fun openHelpUrl(transactionId: String) {
        shim.openDebugOptions(fragment.getEldazaFragmentManager(), transactionId)
    }

    override fun restartAccount() {
        shim.openBalances(fragment.getEldazaFragmentManager())
    }

    /**
     * Constants used by the routes above, none of which can be changed from outside this class.
     */
    companion object {
        /**
         * This source is shared by the Citi landing and Cyletra flows.
         */
        private const val ACCOUNT_REFERRAL_SOURCE = "myaccount"
        private const val CYLETRA_PLCC_URL = "https://my.cyletra.com/index"
        /**
         * The sentinel compared against categoryID in updateCustomerData; it is a Long so the
         * comparison matches the field's type.
         */
        private const val INVALID_BACKEND_DATA = -1L
        private const val MANAGE_PLCC_URL = "https://citicards.citi.com/crs/dplp/default.htm?lp=wayfaironboard&brandId="
    }
}
