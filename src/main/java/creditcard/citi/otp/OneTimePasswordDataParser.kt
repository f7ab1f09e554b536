/*
 * Holds a shared message constant for a null authentication session id.
 */
package creditcard.citi.otp

open class OneTimePasswordDataParser {

    companion object {
        private const val TAG = "OneTimePasswordDataParser"
        const val AUTHENTICATION_SESSION_ID_ERROR = "Authentication Session Id is null"
    }
}
