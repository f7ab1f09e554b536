/*
 * Sends click analytics for the account screen. Each public method wraps one fixed name from the
 * companion object in a new WebClickEvent, with null as the second argument, and passes it to the
 * TrackablePage's trackClickLocation. The tracker keeps no state of its own, so its methods may be
 * called in any order and any number of times. Each method makes exactly one trackClickLocation
 * call.
 */
package app.account

import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

class AccountEventTracker(private val scribeTracker: TrackablePage) : AccountComponent {

    /**
     * These values are sent verbatim, so editing a value changes what analytics receives, while
     * renaming a constant does not. Constant names and values do not always match: the
     * contact-info constant holds an AM_OPEN value, and the rooms constant holds a DALROLIA3D
     * value. Casing also varies, for example the help-center value is lower case and the call and
     * email values are mixed case. Most values start with ACCOUNT_, but several do not.
     */
    companion object {
        private const val ACCOUNT_MY_ACCOUNT_WRITE_A_REVIEW = "ACCOUNT_WRITEAREVIEW"
        private const val ACCOUNT_MY_ACCOUNT_ELDAZA_STORE_EXPERIENCE = "ACCOUNT_INSTOREEXPERIENCE"
        private const val ACCOUNT_MY_ACCOUNT_ACCOUNT_BALANCE_ACTION_TEXT = "ACCOUNT_ACCOUNTBALANCE"
        private const val ACCOUNT_MY_ACCOUNT_APP_FEEDBACK = "ACCOUNT_APPFEEDBACK"
        private const val ACCOUNT_MY_ACCOUNT_CLICK_BIOMETRIC = "ACCOUNT_CLICK_BIOMETRIC"
        private const val ACCOUNT_MY_ACCOUNT_CALL = "ContactUsCallTap"
        private const val ACCOUNT_MY_ACCOUNT_CONTACT_INFO = "B2B_MYACCOUNT_AM_OPEN"
        private const val ACCOUNT_MY_ACCOUNT_EMAIL = "ContactUsEmailTap"
        private const val ACCOUNT_CYLETRA_APPLICATION = "CYLETRA_ACCOUNTPAGE"
        private const val ACCOUNT_MY_ACCOUNT_GIFT_CARDS = "ACCOUNT_GIFTCARDS"
        private const val ACCOUNT_MY_ACCOUNT_GIFT_REGISTRY = "ACCOUNT_REGISTRY"
        private const val ACCOUNT_MY_ACCOUNT_HELP_CENTER = "account_helpcenter"
        /**
         * Both trackPaymentCards and trackPaymentCardsPlcc use this constant, so they send the
         * same event name.
         */
        private const val ACCOUNT_MY_ACCOUNT_CREDIT_CARD = "ACCOUNT_PYMT_CARDS_PLCC"
        private const val ACCOUNT_MY_ACCOUNT_MY_REGISTRY = "ACCOUNT_MYREGISTRY"
        private const val ACCOUNT_MY_ACCOUNT_OPEN_SOURCE = "ACCOUNT_OPENSOURCE"
        private const val ACCOUNT_MY_ACCOUNT_PERSONAL_INFO = "ACCOUNT_PERSONALINFO"
        private const val ACCOUNT_MY_ACCOUNT_QUICK_SERVICE = "ACCOUNT_QUICKSERVICE"
        private const val ACCOUNT_MY_ACCOUNT_RECENTLY_VIEWED = "ACCOUNT_RECENTLYVIEWED"
        private const val ACCOUNT_MY_ACCOUNT_ROOMS = "ACCOUNT_DALROLIA3D"
        private const val ACCOUNT_MY_ACCOUNT_SIGN_IN_BUTTON = "ACCOUNT_SIGNIN"
        private const val ACCOUNT_MY_ACCOUNT_SIGN_OUT_BUTTON = "ACCOUNT_SIGNOUT"
        private const val ACCOUNT_MY_ACCOUNT_TERMS_AND_CONDITIONS = "ACCOUNT_TERMS"
        private const val ACCOUNT_MY_ACCOUNT_THIRD_PARTY_SOFTWARE = "ACCOUNT_THIRDPARTYSOFTWARE"
        private const val ACCOUNT_MY_ACCOUNT_MEMBERSHIP_TRIEDANDTRUE_TERMS = "ACCOUNT_MEMBERSHIP_TRIEDANDTRUE_TERMS"
        private const val ACCOUNT_MY_ACCOUNT_UPDATES = "ACCOUNT_UPDATES"
        private const val ACCOUNT_MY_ACCOUNT_VIEW_ORDERS = "MYORDERS"
        private const val ACCOUNT_MY_ACCOUNT_ELDAZA_PROFESSIONAL = "ACCOUNT_WFBUSINESS"
    }

    /**
     * Every method follows this shape. To add an event, add a constant above and a method that
     * passes it the same way with null.
     */
    fun trackInStoreExperience() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_ELDAZA_STORE_EXPERIENCE, null))
    }

    fun trackWriteReview() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_WRITE_A_REVIEW, null))
    }

    fun trackAccountBalance() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_ACCOUNT_BALANCE_ACTION_TEXT, null))
    }

    fun trackAppFeedback() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_APP_FEEDBACK, null))
    }
    fun trackBiometricClick() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CLICK_BIOMETRIC, null))
    }

    fun trackContactUsCall() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CALL, null))
    }

    /**
     * Sends the ACCOUNT_MY_ACCOUNT_CONTACT_INFO value, whose constant name differs from this
     * method's name.
     */
    fun trackAmOpen() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CONTACT_INFO, null))
    }

    /**
     * Sends the same event as trackPaymentCardsPlcc, so analytics cannot tell which of the two was
     * called.
     */
    fun trackPaymentCards() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CREDIT_CARD, null))
    }

    fun trackContactUsEmail() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_EMAIL, null))
    }

    fun trackCyletraAccountPage() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_CYLETRA_APPLICATION, null))
    }

    fun trackGiftCards() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_GIFT_CARDS, null))
    }

    fun trackGiftRegistry() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_GIFT_REGISTRY, null))
    }

    fun trackHelpCenter() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_HELP_CENTER, null))
    }

    fun trackPaymentCardsPlcc() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CREDIT_CARD, null))
    }

    fun trackMyRegistry() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_MY_REGISTRY, null))
    }

    fun trackOpenSource() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_OPEN_SOURCE, null))
    }

    fun trackPersonalInfo() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_PERSONAL_INFO, null))
    }

    fun trackQuickService() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_QUICK_SERVICE, null))
    }

    fun trackRecentlyViewed() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_RECENTLY_VIEWED, null))
    }

    /**
     * Sends the value held by ACCOUNT_MY_ACCOUNT_ROOMS.
     */
    fun trackDalroLia() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_ROOMS, null))
    }

    fun trackSignIn() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_SIGN_IN_BUTTON, null))
    }

    fun trackSignOut() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_SIGN_OUT_BUTTON, null))
    }

    fun trackTerms() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_TERMS_AND_CONDITIONS, null))
    }

    fun trackThirdPartySoftware() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_THIRD_PARTY_SOFTWARE, null))
    }

    fun trackMembershipTerms() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_MEMBERSHIP_TRIEDANDTRUE_TERMS, null))
    }

    fun trackUpdates() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_UPDATES, null))
    }

    /**
     * Sends MYORDERS, one of the values without the ACCOUNT_ prefix.
     */
    fun trackMyOrders() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_VIEW_ORDERS, null))
    }

    fun trackBusinessAccount() {
        scribeTracker.trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_ELDAZA_PROFESSIONAL, null))
    }
}
