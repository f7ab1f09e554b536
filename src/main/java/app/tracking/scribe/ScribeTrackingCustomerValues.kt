package app.tracking.scribe

/**
 * Customer-related tracking values
 */
data class ScribeTrackingCustomerValues(
    val customerGuid: String?,
    val customerId: String?,
    val authenticationLevel: String,
    val libraGuid: String?
)
