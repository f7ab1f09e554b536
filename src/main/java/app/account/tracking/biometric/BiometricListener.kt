package app.account.tracking.biometric

/**
 * An account change screen that BiometricHelper sends back to the account information screen.
 */
interface BiometricListener {
    fun navigateToAccountInfo()
    fun onBackPressed()
}
