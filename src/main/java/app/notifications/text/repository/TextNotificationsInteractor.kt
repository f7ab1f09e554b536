/*
 * Contract for the business logic of the text-notification screen, bound to a
 * TextNotificationsView presenter and a TextNotificationsRouter. The action methods take user
 * requests. The handle* methods take the results of status loads, subscribes and unsubscribes and
 * turn them into model or navigation changes.
 */
package app.notifications.text.repository

import app.mvp.ViperView
import com.eldaza.notifications.text.network.response.WFTextNotificationSubscribeSchema
import com.eldaza.notifications.text.subscribe.network.response.WFTextNotificationObjectSchema

interface TextNotificationsInteractor : ViperView<TextNotificationsView, TextNotificationsRouter> {

    fun handleNetworkUnavailable()

    fun openEditPhoneNumber(phoneNumber: String)

    fun handleStatusLoaded(textNotificationsStatus: WFTextNotificationObjectSchema)

    fun handleSubscribeResult(subscribedStatus: WFTextNotificationSubscribeSchema, phoneNumber: String)

    fun openPrivacyPolicy()

    fun clearRepository()

    fun refreshStatus()

    fun openTermsAndConditions()

    fun reportError()

    fun submitPhoneNumber(phoneNumberText: String)

    fun handleUnsubscribeResult(subscribedStatus: WFTextNotificationSubscribeSchema, phoneNumber: String)

    fun unsubscribe(phoneNumber: String)
}
