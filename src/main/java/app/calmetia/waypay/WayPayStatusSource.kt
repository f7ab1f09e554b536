/*
 * A callable source of a Single WayPay status, where the parcelable status holds one master-flag
 * boolean.
 */
package app.calmetia.waypay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import io.reactivex.Single

interface WayPayStatusSource {
    operator fun invoke(): Single<WayPayStatus>

    @Parcelize
    data class WayPayStatus(val isWayPayEnabledViaMasterFlag: Boolean) : Parcelable
}
