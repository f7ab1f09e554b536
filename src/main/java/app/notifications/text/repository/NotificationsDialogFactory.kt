/*
 * An open class whose only member is an empty companion object.
 */
package app.notifications.text.repository

open class NotificationsDialogFactory {

    companion object
}
