/*
 * Reads the email stored with a biometric credential from a named shared-preferences file and
 * checks an entered email against it.
 */
package app.biometric2

import android.content.Context
import app.common.noop.PreferenceStore

open class CredentialStore(
    context: Context
) : PreferenceStore(context) {

    open val email: String? get() = getString(CREDENTIAL_EMAIL_KEY)

    override fun getPreferencesName(): String = SHARED_PREFS_NAME

    /**
     * With no stored email the result is false; an empty argument matches any non-empty stored
     * email, and otherwise the two strings must be equal, case included.
     */
    open fun matchesEmail(email: String): Boolean = this.email?.run {
        if (email.isEmpty()) isNotEmpty()
        else this == email
    } == true

    private companion object {
        const val PACKAGE_NAME = "com.example.biometric.util"
        const val TAG = "CredentialStore"
        const val SHARED_PREFS_NAME = "biometric_credential_preferences"
        const val CREDENTIAL_KEY = "biometric_credential_source"
        const val CREDENTIAL_EMAIL_KEY = "biometric_credential_email"
    }

}
