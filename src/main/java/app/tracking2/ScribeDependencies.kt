/*
 * Bundles the Android and app services that Scribe code needs, such as device identity, dynamic
 * Scribe info, notification settings, resources and stored preferences. Only code in the same
 * module can construct it.
 */
package app.tracking2

import android.content.res.Resources
import app.auth.CustomerStore
import app.notifications.api.NotificationMarker
import android.content.SharedPreferences
import app.permission.primer.CustomerPreferences
import device.identity.DeviceIdentity

class ScribeDependencies internal constructor(
    private val customerProvider: CustomerStore,
    val deviceInfoUtil: DeviceIdentity,
    val dynamicScribeData: B2bScribeInfo,
    val pushNotificationSettingsProvider: NotificationMarker,
    val resources: Resources,
    val store: SharedPreferences,
    val customerPreferencesStore: CustomerPreferences,
    private val tokenService: String
) {

    /**
     * The customer store is kept private and exposed only through this function.
     */
    fun customerStore() = customerProvider
}
