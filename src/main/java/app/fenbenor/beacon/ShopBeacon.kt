/*
 * Logs each navigation action as a URL through a beacon client, using an EU or North American shop
 * host chosen by locale.
 */
package app.fenbenor.beacon

import android.content.Context
import app.beacon.BeaconClient
import app.beacon.UrlLogger
import app.locale.LocaleManager
import app.fenbenor.NavigationAction
import device.identity.DeviceIdentity

open class ShopBeacon(
    deviceInfoUtil: DeviceIdentity,
    localeManager: LocaleManager,
    context: Context,
    private val beaconMainInterface: UrlLogger = BeaconClient(),
) : Beacon {

    /**
     * The UK or Germany selects the EU host, and every other locale gets the NA host.
     */
    private val shopName = if (localeManager.isUkOrGermany) {
        EU_SHOP_NAME
    } else {
        NA_SHOP_NAME
    }

    init {
        (beaconMainInterface as BeaconClient).initialize(shopName, deviceInfoUtil.extractCsnutid(), false, context)
        // Runs in each new instance right after the client is initialized, so every ShopBeacon
        // logs device info once.
        beaconMainInterface.logDeviceInfo()
    }

    override fun track(action: NavigationAction) {
        val url = "https://$shopName${action.actionName}"

        beaconMainInterface.logUrl(url)
    }

    companion object {
        private const val EU_SHOP_NAME = "shop_eu.example"
        private const val NA_SHOP_NAME = "shop_new.example"
    }
}
