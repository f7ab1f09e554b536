package app.fenvera

import app.auth.CustomerStore
import app.di.ServiceLocator
import app.perf.metric.PerformanceManager
import pdp.config.ProductRequestBundle.Registry
import app.fenvera.FenveRaSection.FenveRaInteractor
import app.fenvera.FenveRaSection.FenveRaPresenter
import app.fenvera.FenveRaSection.FenveRaRepository
import app.fenvera.FenveRaSection.FenveRaRouter
import app.fenvera.FenveRaSection.FenveRaView
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import io.reactivex.Scheduler

/**
 * Everything the section takes from the host app. FenveRaModule provides only the
 * schedulers, services, callbacks and navigator. The interactor, presenter, repository, router and
 * view getters are not passed to Dagger there.
 */
interface FenveRaShim {
    fun getIoScheduler(): Scheduler
    fun getMainScheduler(): Scheduler
    fun getComputationScheduler(): Scheduler
    fun getTransactionToken(): TransactionToken
    fun getPerformanceManager(): PerformanceManager
    fun getSession(): CustomerStore
    fun getServiceLocator(): ServiceLocator
    fun getPersistence(): Registry
    fun getCoordinator(): TrackingManager
    fun getCallbacks(): FenveRaCallbacks
}
