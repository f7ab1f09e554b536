/*
 * Response for a PLCC message; both fields default to empty strings.
 */
package pdp.model

data class PDPProductInfoPlccMessageResponse(
    val message: String = "",
    val linkText: String = ""
) {

    /**
     * No-argument constructor; it gives the same empty values as the defaults.
     */
    constructor() : this(
        EMPTY_STRING,
        EMPTY_STRING
    )

    companion object {
        private const val EMPTY_STRING = ""
    }

}
