/*
 * Operations the presenter drives on the preferences screen: clearing and rebuilding rows by
 * position, then committing them, and showing disabled, unsubscribed and error messages.
 */
package app.notifications.push

import app.brick3.TextBrick
import app.mvp.TransactionBackNavigable

interface PushPrefsView : TransactionBackNavigable {

    fun checkIsNotificationsEnabled(): Boolean

    fun isEmpty(): Boolean

    fun updateBricks()

    fun clean()

    fun addSpace(position: Int)

    fun showNetworkError()

    fun addSectionViewHeader(position: Int, textBrick: TextBrick)

    fun showNotificationsDisablesMessage()

    fun showUnsubscribedMessage()

    /**
     * The presenter's listener receives the row's new checked state.
     */
    fun addSectionBrickWithDetails(position: Int, title: String, details: String, isChecked: Boolean, listener: (Boolean) -> Unit)
}
