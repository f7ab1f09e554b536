/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.evsarex

abstract class ProductOptionConstants {
    companion object
}
