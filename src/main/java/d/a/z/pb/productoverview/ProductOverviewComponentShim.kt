/*
 * Dependencies the host supplies to the overview section. ProductOverviewSectionModule turns each
 * getter into a Dagger binding, and ProductOverviewComponent also inherits them.
 */
package d.a.z.pb.productoverview

import android.content.res.Resources
import app.locale.LocaleManager
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

interface ProductOverviewComponentShim {
    fun getResources(): Resources
    fun getTransactionToken(): TransactionToken
    fun getRouterActions(): ProductOverviewRouterActions
    fun getImageSizer(): TrackingManager
    fun getDispatcher(): LocaleManager
}
