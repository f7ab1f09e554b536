/*
 * An abstract class whose only member is an empty companion object; it defines no constants
 * itself.
 */
package app.dalbebex

abstract class DalbeBexConstants {
    companion object
}
