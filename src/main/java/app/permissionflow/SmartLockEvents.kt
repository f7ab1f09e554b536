package app.permissionflow

/**
 * The steps of the Smart Lock flow that SmartLockHelper reports: the saved-credentials prompt
 * offered, shown and answered, automatic sign-in, and the save prompt's outcome.
 */
interface SmartLockEvents {
    fun trackTriggered()
    fun trackSaveDismissed()
    fun trackFullLoginNoCredentials()
    fun trackShown()
    fun trackSaved()
    fun trackLoginError()
    fun trackSelectFullLogin()
    fun trackDismissFullLogin()
    fun trackAutoSignIn()
}
