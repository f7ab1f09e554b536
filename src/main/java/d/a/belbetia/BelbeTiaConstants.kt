/*
 * Declares an abstract class with only an empty companion object.
 */
package d.a.belbetia

abstract class BelbeTiaConstants {

    companion object
}
