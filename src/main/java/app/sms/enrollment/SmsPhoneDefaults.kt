/*
 * Empty abstract class with only a bare companion object declared.
 */
package app.sms.enrollment

internal abstract class SmsPhoneDefaults {

    companion object
}
