/*
 * Declares an internal abstract class that holds nothing but an empty companion object.
 */
package app.stl.config

internal abstract class LayoutConstants {
    companion object
}
