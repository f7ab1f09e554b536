/*
 * Holds an email's lookup data; every property is open, and only authFactors may be null.
 */
package app.login.email2

open class EmailLookupResult(
    open val email: String,
    open val doesExist: Boolean,
    open val emailAcquisitionFlowSelector: AuthOptions,
    open val authFactors: List<String>?,
    open val preferredAuthFactor: String,
    open val lockReason: String
)
