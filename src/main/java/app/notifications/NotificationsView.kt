/*
 * Menu screen contract: the presenter adds the three entries with click actions only while isEmpty
 * returns true, and shows or restores unauthorized messages.
 */
package app.notifications

import app.mvp.TransactionBackNavigable

internal interface NotificationsView : TransactionBackNavigable {
    fun restoreUnAuthorizedMessage()

    fun showUnAuthorizedMessage(messageResId: Int)

    fun addTextMessages(text: String, action: () -> Unit)

    fun addPushNotification(text: String, action: () -> Unit)

    fun addEmailSubscriptions(text: String, action: () -> Unit)

    fun isEmpty(): Boolean
}
