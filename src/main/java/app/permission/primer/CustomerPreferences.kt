package app.permission.primer

import android.app.Application
import app.common.noop.PreferenceStore

open class CustomerPreferences(context: Application) : PreferenceStore(context) {
    /**
     * Returns the stored customer logged-in state.
     */
    open fun isCustomerLoggedIn(): Boolean {
        return getBoolean(CUSTOMER_LOGGED_IN_STATE, false)
    }

    open fun getAuthToken(): String {
        // With "" as the default, a missing token reads as an empty string, never null.
        return getStringOrDefault(AUTH_TOKEN_PREF, "") ?: ""
    }

    /**
     * Commits synchronously, so the token is on disk before this returns.
     */
    open fun setAuthToken(value: String) = putString(AUTH_TOKEN_PREF, value, true)

    // Clears the stored customer session
    open fun clearCustomerSession() {
        // Removes only these three keys. The logged-in state and the other keys stay in place.
        remove(AUTH_TOKEN_PREF)
        remove(EMAIL_ADDRESS_PREF)
        remove(BIOMETRIC_SKIPPED_PREF)
    }

    open fun setBiometricSkipped(biometricSkipped: Boolean) = putBoolean(BIOMETRIC_SKIPPED_PREF,  biometricSkipped, true)

    override fun getPreferencesName(): String = KEY_CUSTOMER_HELPER_PREFERENCES

    companion object {
        /** Sharedpref xml file to store customer helper info  */
        const val KEY_CUSTOMER_HELPER_PREFERENCES = "customerHelperPrefs"

        /** Shared pref key for auth token  */
        const val AUTH_TOKEN_PREF = "auth_token"

        /** Shared pref key for email address  */
        const val EMAIL_ADDRESS_PREF = "email_address"

        /** Shared pref key for biometric skipped  */
        const val BIOMETRIC_SKIPPED_PREF = "biometric_skipped"

        /** Shared pref key for customer logged in state  */
        const val CUSTOMER_LOGGED_IN_STATE = "customer_logged_in_state"

        const val COMPLETED_MARKETING_QUEUE_ENROLLMENT = "completed_marketing_queue_enrollment"
    }
}
