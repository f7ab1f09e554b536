/*
 * Adapts a FenveRaShim and a section item into Dagger bindings. Each provided value is read from
 * the shim when Dagger calls its getter, and only the section item is held as given. Because the
 * getters delegate rather than cache, a shim that returns a new object on each call yields a new
 * object on each read.
 */
package app.registry.button.di

import app.auth.CustomerStore
import app.di.ServiceLocator
import app.perf.metric.PerformanceManager
import pdp.config.ProductRequestBundle.Registry
import app.fenvera.FenveRaCallbacks
import app.fenvera.FenveRaShim
import app.section.SectionContract
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler

/**
 * Dagger module for the FenveRa section.
 *
 */
@Module
class FenveRaModule internal constructor(shimComponent: FenveRaShim, bundle: SectionContract.SectionItem) {

    /**
     * Set in init from the constructor parameter; every provider reads through it.
     */
    private val shimComponent: FenveRaShim
    private val bundle: SectionContract.SectionItem

    val ioScheduler: Scheduler
        @Provides
        get() = shimComponent.getIoScheduler()

    val mainScheduler: Scheduler
        @Provides
        get() = shimComponent.getMainScheduler()

    val computationScheduler: Scheduler
        @Provides
        get() = shimComponent.getComputationScheduler()

    val deviceInfo: PerformanceManager
        @Provides
        get() = shimComponent.getPerformanceManager()

    val userSession: CustomerStore
        @Provides
        get() = shimComponent.getSession()

    val tracker: ServiceLocator
        @Provides
        get() = shimComponent.getServiceLocator()

    val persistence: Registry
        @Provides
        get() = shimComponent.getPersistence()

    val coordinator: TrackingManager
        @Provides
        get() = shimComponent.getCoordinator()

    val callbacks: FenveRaCallbacks
        @Provides
        get() = shimComponent.getCallbacks()

    /**
     * Provided by a function rather than a property; the binding is the shim's transaction token.
     */
    @Provides
    fun getNavigator(): TransactionToken {
        return shimComponent.getTransactionToken()
    }

    @Provides
    fun getBundle(): SectionContract.SectionItem {
        return bundle
    }

    /**
     * Copies the constructor parameters into the private fields; the constructor is internal, so
     * only code in the same module can build this.
     */
    init {
        this.shimComponent = shimComponent
        this.bundle = bundle
    }
}
