package app.fenvera

import app.auth.CustomerStore
import app.di.ServiceLocator
import app.perf.metric.PerformanceManager
import com.eldaza.registry.network.response.Registry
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
    fun getInteractor(): FenveRaInteractor
    fun getPresenter(): FenveRaPresenter
    fun getRepository(): FenveRaRepository
    fun getRouter(): FenveRaRouter
    fun getView(): FenveRaView
    fun getIoScheduler(): Scheduler
    fun getMainScheduler(): Scheduler
    fun getComputationScheduler(): Scheduler
    fun getNavigator(): TransactionToken
    fun getDeviceInfo(): PerformanceManager
    fun getSession(): CustomerStore
    fun getTracker(): ServiceLocator
    fun getPersistence(): Registry
    fun getCoordinator(): TrackingManager
    fun getCallbacks(): FenveRaCallbacks
}
