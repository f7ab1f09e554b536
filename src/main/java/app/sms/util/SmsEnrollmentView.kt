package app.sms.util

/**
 * MVP view for taking action on SMS enrollment result.
 */
interface SmsEnrollmentView {

    fun showEnrollment()

    /**
     * Used when enrollment applies and a phone number is already known.
     */
    fun showPhoneNumber(phoneNumber: String)

    fun showNoEnrollment()
}
