/*
 * Navigation the interactor triggers: text messages, push preferences and a titled URL.
 */
package app.notifications

import app.mvp.ViperRouter

internal interface NotificationsRouter : ViperRouter {
    fun navigateToTextMessages()

    fun navigateToPushNotifications()

    fun openDisplayUrl(url: String, title: String)
}
