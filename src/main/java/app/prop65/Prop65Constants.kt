/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.prop65

abstract class Prop65Constants {

    companion object
}
