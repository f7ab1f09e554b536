/*
 * Builds a ShopBeacon from the device identity, locale manager and context it holds. Each
 * createBeacon call makes a new beacon, which initializes its client as it is constructed.
 */
package app.fenbenor.beacon

import android.content.Context
import app.locale.LocaleManager
import device.identity.DeviceIdentity

class FenbenorBeaconFactory(
    private val deviceInfoUtil: DeviceIdentity,
    private val localeManager: LocaleManager,
    private val context: Context
) : BeaconFactory {
    fun createBeacon(): Beacon {
        return ShopBeacon(
            deviceInfoUtil = deviceInfoUtil,
            localeManager = localeManager,
            context = context
        )
    }
}
