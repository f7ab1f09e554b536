/*
 * Abstract class whose only member is an empty companion object.
 */
package app.notifications

internal abstract class NotificationsConstants {
    companion object
}
