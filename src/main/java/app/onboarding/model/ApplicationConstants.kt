package app.onboarding.model

/**
 * Holds the salutation, province and security question lookup maps.
 */
data class ApplicationConstants(
    val salutationsMap: Map<String, String>,
    val provinceMap: Map<String, String>,
    val securityQIDMap: Map<String, String>,
) {

    /**
     * The empty companion lets extension functions be declared on ApplicationConstants.Companion.
     */
    companion object
}
