/*
 * Declares handlers for the menu's text message, push and email subscription entries, plus
 * teardown.
 */
package app.notifications

import app.mvp.ViperView

internal interface NotificationsInteractor : ViperView<NotificationsPresenter, NotificationsRouter> {
    fun onStartTextMessages()

    fun onStartPushNotification()

    fun onStartEmailSubscriptions()

    fun onDestroy()
}
