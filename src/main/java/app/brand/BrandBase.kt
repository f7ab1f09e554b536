/*
 * Declares an abstract base class with no members and an empty companion object.
 */
package app.brand

abstract class BrandBase {

    companion object
}
