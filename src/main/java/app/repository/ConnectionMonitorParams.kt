package app.repository

import io.reactivex.Scheduler

/**
 * Bundles what one monitored request needs: success callback, error handler and both schedulers.
 */
data class ConnectionMonitorParams<DTO>(
        val connectionMonitor: l2.b.j0.a_2<Boolean>,
        val successCallback: (DTO) -> Unit,
        val outerErrorHandler: RepositoryErrorHandler,
        val subscribeOn: Scheduler,
        val observeOn: Scheduler
)
