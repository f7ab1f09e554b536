/*
 * An abstract class holding only an empty companion object, which extension functions can attach
 * to.
 */
package app.brand

abstract class BrandPageCompanion {
    companion object
}
