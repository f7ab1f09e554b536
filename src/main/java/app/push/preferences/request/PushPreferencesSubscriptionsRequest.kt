/*
 * Immutable value holding the device, customer, store, channel and topic ids with a level.
 */
package app.push.preferences.request

data class PushPreferencesSubscriptionsRequest(
    val deviceId: String,
    val customerId: String,
    val storeId: Int,
    val channelId: Int,
    val topicId: Int,
    val level: Int
)
