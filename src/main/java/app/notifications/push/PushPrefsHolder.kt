/*
 * Declares an abstract type whose only member is an empty companion object.
 */
package app.notifications.push

abstract class PushPrefsHolder {
    companion object
}
