/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package d.a.k5.photodrawer

abstract class JalreMexConstants {

    companion object
}
