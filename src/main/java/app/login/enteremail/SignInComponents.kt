/*
 * Abstract holder with an empty named companion object; it declares no members.
 */
package app.login.enteremail

abstract class SignInComponents {

    companion object SignInComponentsCompanion {}

}
