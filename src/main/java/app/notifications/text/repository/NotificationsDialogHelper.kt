/*
 * An abstract class whose only member is an empty companion object.
 */
package app.notifications.text.repository

abstract class NotificationsDialogHelper {

    companion object
}
