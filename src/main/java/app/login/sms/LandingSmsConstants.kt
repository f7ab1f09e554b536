package app.login.sms

/**
 * Constants used in SMS package
 */
abstract class LandingSmsConstants {
    companion object {

        /**
         * Tracking key for a code that is sent automatically when the landing opens.
         */
        const val SMS_CODE_SENT_ON_LANDING = "login_sms_code_sent_on_landing"
    }
}
