/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package app.login.sms.request

abstract class SmsConstants {
    companion object
}
