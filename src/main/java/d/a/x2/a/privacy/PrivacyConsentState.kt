package d.a.x2.a.privacy

/**
 * Model for passing privacy consent state around.
 */
sealed class PrivacyConsentState {
    /**
     * Sealed, so an exhaustive when needs only Granted and Denied.
     */
    object Granted : PrivacyConsentState()
    object Denied : PrivacyConsentState()
}
