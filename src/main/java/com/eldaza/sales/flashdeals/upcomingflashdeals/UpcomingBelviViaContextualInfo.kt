package com.eldaza.sales.flashdeals.upcomingflashdeals

import androidx.annotation.Keep

/**
 * Where an upcoming flash deals error came from: loading the deals, or the connection monitor
 * that loads them again once the device is back online. The presenter shows only errors of this
 * type.
 */
@Keep
sealed class UpcomingBelviViaContextualInfo {
    @Keep
    object FetchData : UpcomingBelviViaContextualInfo()

    @Keep
    object ConnectionMonitoring : UpcomingBelviViaContextualInfo()
}
