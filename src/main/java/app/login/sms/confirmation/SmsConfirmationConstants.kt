/*
 * Holds the three tracking keys that the SMS confirmation interactor passes to trackTap, one for
 * each user tap.
 */
package app.login.sms.confirmation

abstract class SmsConfirmationConstants {

    companion object {
        const val LOGIN_SMS_CONFIRM_PHONE = "LOGIN_SMS_CONFIRM_PHONE"

        const val LOGIN_SMS_CHANGE_PHONE_NUMBER = "LOGIN_SMS_CHANGE_PHONE_NUMBER"

        const val SMS_SKIP_CONFIRMATION = "SMS_SKIP_CONFIRMATION"
    }
}
