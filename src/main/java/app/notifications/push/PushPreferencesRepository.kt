/*
 * Reads and updates a device's push topic subscriptions through the PushPreferencesRequests
 * service from the service locator. Both calls send the store id from the locale manager. Reads
 * use the current device guid and customer id, while writes take them as arguments.
 */
package app.notifications.push

import app.auth.CustomerStore
import device.identity.DeviceIdentity
import app.di.ServiceLocator
import app.locale.LocaleManager
import app.notifications.push.preferences2.PushTopic
import app.push.preferences.level.TopicLevel
import app.push.preferences.request.PushPreferencesSubscriptionsRequest
import com.eldaza.notifications.PushPreferencesRequests
import com.eldaza.notifications.push.network.response.WFPushPreference
import io.reactivex.Completable
import io.reactivex.Observable

open class PushPreferencesRepository(
    requestsFactory: ServiceLocator,
    private var deviceInfoUtil: DeviceIdentity,
    private val customerProvider: CustomerStore,
    private val localeManager: LocaleManager
) {

    private val requests = requestsFactory.getService(PushPreferencesRequests::class.java)

    private companion object {
        // The channel id sent with every subscription update.
        const val CHANNEL_ID = 6
    }

    open fun getPushPreferences(): Observable<Map<String, WFPushPreference>> =
        requests.getSubscriptions(deviceInfoUtil.getDeviceGuid(), customerProvider.customer.customerId, localeManager.storeId2)
            .map(ResponseMapExtractor)

    open fun setSubscriptionStatus(topic: Int, deviceId: String, customerId: String, isSubscribed: Boolean): Completable {
        val storeId = localeManager.storeId2
        // The topic int is a PushTopic ordinal, converted here to its remote name.
        val remoteTopicName = PushTopic.fromOrdinal(topic).remote()
        // Subscribing maps to the ON level and unsubscribing to OFF.
        val topicLevel = (if (isSubscribed) TopicLevel.LEVEL_ON else TopicLevel.LEVEL_OFF).level
        val request = PushPreferencesSubscriptionsRequest(
            deviceId,
            customerId,
            storeId,
            CHANNEL_ID,
            remoteTopicName,
            topicLevel
        )
        return requests.setSubscriptionsStatus(request)
    }
}
