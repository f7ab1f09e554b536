/*
 * Abstract class with an empty companion object and no members of its own.
 */
package app.databinding13

abstract class XrPermissionDefaults {

    companion object
}
