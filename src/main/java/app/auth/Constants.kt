/*
 * Empty abstract class whose only member is an unnamed, empty companion object.
 */
package app.auth

abstract class Constants {

    companion object
}
