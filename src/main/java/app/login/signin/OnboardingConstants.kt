/*
 * Declares an abstract Defaults class whose empty companion object gives extension members a place
 * to attach.
 */
package app.login.signin

abstract class Defaults {
    companion object
}
