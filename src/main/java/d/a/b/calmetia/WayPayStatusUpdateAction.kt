/*
 * Fetches the WayPay status and writes it into the stored CalmeTia state, completing without a
 * value.
 */
package d.a.b.calmetia

import app.calmetia.waypay.WayPayStatusSource
import io.reactivex.Completable

class WayPayStatusUpdateAction(
    private val localCalmeTiaState: CalmeTiaStateStore,
    private val getWayPayStatus: WayPayStatusSource
) : CalmeTiaUpdateAction {

    override operator fun invoke(): Completable {

        return getWayPayStatus()
            .doOnSuccess(::applyWayPayStatus)
            .ignoreElement()
    }

    /**
     * Runs only on success, so a failed fetch leaves the state unchanged. Load, copy and save
     * change only wayPayStatus.
     */
    private fun applyWayPayStatus(status: WayPayStatusSource.WayPayStatus) {
        localCalmeTiaState.loadState()
            .copy(wayPayStatus = status)
            .let(localCalmeTiaState::saveState)
    }

}
