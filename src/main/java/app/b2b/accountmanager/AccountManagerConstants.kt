/*
 * Tracking key for contact taps and the feature name sent with them.
 */
package app.b2b.accountmanager

internal abstract class AccountManagerConstants {
    companion object {
        const val CALL_US_CONTACT_REP_CLICK = "B2B_CONTACT_CALL_US"
        const val ACCOUNT_MANAGER_FEATURE = "Account_Manager"
    }
}
