/*
 * Sends one WebClickEvent per personal-info action through the page tracker. Each event is built
 * from a fixed key and a null second argument. These methods exist only on this class, since
 * PersonalInfoTracker declares none. The interactor calls each one right after its navigation
 * request, including trackManagePaymentMethods.
 */
package account.personalinfo

import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

class PersonalInfoTrackerImpl(private val scribeTracker: TrackablePage) : PersonalInfoTracker {

   fun trackChangeCountry() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CHANGE_COUNTRY, null))
       }
   }

   /**
    * Sends the key held in ACCOUNT_MY_ACCOUNT_CHANGE_INDUSTRY, the only value here without the
    * ACCOUNT_ prefix.
    */
   fun trackOblaVik() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CHANGE_INDUSTRY, null))
       }
   }

   fun trackChangeLanguage() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_CHANGE_LANGUAGE, null))
       }
   }

   fun trackEditAddresses() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_EDIT_ADDRESSES, null))
       }
   }

   fun trackManagePaymentMethods() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_MANAGE_PAYMENT_METHODS, null))
       }
   }

   fun trackUpdatePersonalInfo() {
       with(scribeTracker) {
           trackClickLocation(WebClickEvent(ACCOUNT_MY_ACCOUNT_UPDATE_INFO, null))
       }
   }

    companion object {
        /**
         * The string values, not the constant names, reach the tracker, and several of them differ
         * from their names.
         */
        private const val ACCOUNT_MY_ACCOUNT_CHANGE_COUNTRY = "ACCOUNT_CHANGECOUNTRY"
        private const val ACCOUNT_MY_ACCOUNT_CHANGE_INDUSTRY = "B2B_CHANGE_INDUSTRY"
        private const val ACCOUNT_MY_ACCOUNT_CHANGE_LANGUAGE = "ACCOUNT_CHANGELANGUAGE"
        private const val ACCOUNT_MY_ACCOUNT_EDIT_ADDRESSES = "ACCOUNT_EDITADDRESSES"
        private const val ACCOUNT_MY_ACCOUNT_MANAGE_PAYMENT_METHODS = "ACCOUNT_MANAGEPAYMENTMETHODS"
        /**
         * This value follows a different pattern from the other ACCOUNT_ keys.
         */
        private const val ACCOUNT_MY_ACCOUNT_UPDATE_INFO = "ACCOUNT_PREF_ACCOUNT_PERSONALINFO"
    }
}
