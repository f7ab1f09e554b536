/*
 * Pairs an email address with a number, and source defaults to confirmation.
 */
package app.auth.request

class PhoneConfirmationRequest(
    private val emailAddress: String,
    private val number: String,
    private val source: String = "confirmation"
)
