/*
 * Declares an abstract class whose companion object has no members.
 */
package creditcard.citi.otp

abstract class OtpConstants {
    companion object
}
