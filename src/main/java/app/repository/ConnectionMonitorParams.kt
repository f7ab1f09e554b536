/*
 * Bundles what a repository call needs: a connectivity subject, success callback, error handler,
 * and subscribe and observe schedulers.
 */
package app.repository

import io.reactivex.Scheduler

data class ConnectionMonitorParams<DTO>(
        val connectionMonitor: io.reactivex.subjects.BehaviorSubject<Boolean>,
        val successCallback: (DTO) -> Unit,
        val outerErrorHandler: RepositoryErrorHandler,
        val subscribeOn: Scheduler,
        val observeOn: Scheduler
)
