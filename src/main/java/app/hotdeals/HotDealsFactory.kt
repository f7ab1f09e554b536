/*
 * Declares an abstract type with no members beyond an empty companion object.
 */
package app.hotdeals

abstract class HotDealsFactory {

    companion object
}
