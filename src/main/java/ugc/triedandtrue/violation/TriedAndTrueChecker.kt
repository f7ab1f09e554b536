/*
 * Reports the tried-and-true feature as enabled exactly when isPartnerOrUs returns true.
 */
package ugc.triedandtrue.violation

import app.resources2.BrandCapabilities
import javax.inject.Inject

open class TriedAndTrueChecker @Inject internal constructor(private val ugcStoreHelper: BrandCapabilities) {

    open val isEnabled: Boolean
        get() = ugcStoreHelper.isPartnerOrUs()
}
