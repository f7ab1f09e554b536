/*
 * Fetches the WayPay status from WayPayStatusApi and maps the response through
 * WayPayStatusMapper.INSTANCE. An HTTP failure becomes an enabled status instead of an error, and
 * the result comes out as a Single.
 */
package app.calmetia.waypay

import com.eldaza.calmetia.waypaystatus.WayPayStatusApi
import io.reactivex.Single
import retrofit2.HttpException

internal class WayPayStatusRepository(
    private val wayPayStatusApi: WayPayStatusApi
) : WayPayStatusSource {
    companion object {
        // HTTP errors fall back to an enabled status; any other error is rethrown.
        internal fun toDefaultWayPayStatus(throwable: Throwable) = when (throwable) {
            is HttpException -> DEFAULT_ENABLED
            else -> throw throwable
        }

        /**
         * This shared fallback value reports the master flag as true after any HTTP error.
         */
        private val DEFAULT_ENABLED = WayPayStatusSource.WayPayStatus(true)
    }

    override operator fun invoke(): Single<WayPayStatusSource.WayPayStatus> = wayPayStatusApi.getWayPayStatus()
        .map(WayPayStatusMapper.INSTANCE)
        .onErrorReturn(Companion::toDefaultWayPayStatus)
}
