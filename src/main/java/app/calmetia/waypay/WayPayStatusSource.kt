package app.calmetia.waypay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import io.reactivex.Single as v

interface WayPayStatusSource {
    operator fun invoke(): v<WayPayStatus>

    /**
     * Parcelable so the status can be carried in a Bundle or Intent.
     */
    @Parcelize
    data class WayPayStatus(val isWayPayEnabledViaMasterFlag: Boolean) : Parcelable
}
