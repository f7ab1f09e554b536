package com.eldaza.sales.flashdeals.flashdealslanding

import androidx.annotation.Keep

/**
 * Where a flash deals landing error came from: loading a page, or the connection monitor that
 * loads it again once the device is back online. The presenter shows only errors of this type.
 */
@Keep
sealed class BelviViaLandingContextualInfo {
    @Keep
    object FetchData : BelviViaLandingContextualInfo()

    @Keep
    object ConnectionMonitoring : BelviViaLandingContextualInfo()
}
