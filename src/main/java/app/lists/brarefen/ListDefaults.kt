/*
 * Declares an internal class with an empty companion object and no members.
 */
package app.lists.brarefen

internal class ListDefaults {
    companion object
}
