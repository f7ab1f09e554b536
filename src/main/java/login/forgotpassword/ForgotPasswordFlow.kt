/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package login.forgotpassword

abstract class ForgotPasswordFlow {
    companion object
}
