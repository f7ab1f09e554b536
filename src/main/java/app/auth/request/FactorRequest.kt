/*
 * Pairs an email and a password with a factor that defaults to sms.
 */
package app.auth.request

class FactorRequest(
    private val email: String,
    private val factor: String = "sms",
    private val password: String
)
