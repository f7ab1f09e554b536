/*
 * Declares an abstract internal class with only an empty companion object.
 */
package app.lists.brarefen

internal abstract class ScreenDefaults {
    companion object
}
