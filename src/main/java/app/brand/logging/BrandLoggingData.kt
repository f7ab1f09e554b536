/*
 * An abstract class with no members besides an empty companion object.
 */
package app.brand.logging

abstract class BrandLoggingData {
    companion object
}
