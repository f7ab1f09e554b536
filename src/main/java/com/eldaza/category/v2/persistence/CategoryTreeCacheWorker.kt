/*
 * Startup module that empties the cached category tree when the customer's context changes. start
 * subscribes to two streams. A login-state event clears the cache only when both the login state
 * and the B2B status differ from the stored values, and an industry event clears it when the
 * vertical id differs. Both subscriptions and every clear job share one CompositeDisposable, so
 * stop or initialize cancels them all, including a clear that is still pending.
 */
package com.eldaza.category.v2.persistence

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.category.data.CategoryCallback
import app.b2b.industry.IndustryChangeSource
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.startup.StartupModule
import app.startup.StartupPhase
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign

class CategoryTreeCacheWorker(
    private val networkScheduler: Scheduler,
    private val performanceManager: PerformanceManager,
    private val categoryTreeCache: CategoryCallback,
    private val loginStateProvider: LoginStateProvider,
    private val customerProvider: CustomerStore,
    private val b2bIndustryChangeProvider: IndustryChangeSource
) : StartupModule {

    /**
     * These snapshots are taken at construction and are the baseline that the first events are
     * compared against.
     */
    private var isLoggedIn: Boolean = loginStateProvider.isLoggedIn()
    private var isB2BCustomer: Boolean = customerProvider.customer.hasB2bExperience
    private var selectedVerticalId: Int = customerProvider.customer.verticalId

    private val compositeDisposable = CompositeDisposable()

    val startupLevel: StartupPhase = StartupPhase.LAST
    override val name: String = TAG

    override fun initialize() {
        compositeDisposable.clear()
    }

    override fun start() {
        compositeDisposable += loginStateProvider.loginStateStream()
            .subscribe(
                {
                    // The cache is cleared only when both the login state and the B2B status changed
                    if (isLoggedIn != it.isLoggedIn &&
                        isB2BCustomer != customerProvider.customer.hasB2bExperience
                    ) {
                        clearCategoryTreeCache()
                    }
                    // Both values are refreshed after every event, whether or not the cache was
                    // cleared. For example, when a B2B user logs out, isLoggedIn goes from true to
                    // false and hasB2bExperience from true to false, so the cache clears; a login
                    // that leaves B2B status false clears nothing.
                    isLoggedIn = loginStateProvider.isLoggedIn()
                    isB2BCustomer = customerProvider.customer.hasB2bExperience
                },
                { throwable ->
                    val msg = "Error observing login state"
                    // An error ends this subscription, so later login changes no longer clear the
                    // cache until start runs again.
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
            )

        compositeDisposable += b2bIndustryChangeProvider
            .observeIndustryChanges()
            .subscribe(
                {
                    // For example, with 3 stored, an event of 5 clears the cache and stores 5; a
                    // repeated 5 does nothing.
                    if (selectedVerticalId != it) {
                        clearCategoryTreeCache()
                        selectedVerticalId = it
                    }
                },
                { throwable ->
                    val msg = "Error observing industry change"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
            )
    }

    fun clearCategoryTreeCache() {
        // The span is created at the call but started only when the job runs on networkScheduler,
        // and doAfterTerminate stops it after success or error.
        performanceManager.startSpan(
            PerformanceManager.MetricKind.CUSTOM,
            PerformanceScreen.CATEGORY_STANDARD,
            "clearCategoryTreeCache"
        ).let { span ->
            Completable.create {
                span.start()
                categoryTreeCache.clearCategoryTreeCache()
                // If the clear throws, Completable.create sends the error to the handler below,
                // which logs it.
                it.onComplete()
            }
                .subscribeOn(networkScheduler)
                .doAfterTerminate { span.stop() }
                .subscribe(
                    {
                        Logger.info(TAG, "Category tree cache cleared successfully")
                    },
                    { throwable ->
                        val msg = "Failed to clear Category tree cache: ${throwable.localizedMessage}"
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                        Logger.info(TAG, msg, error)
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.category.v2.persistence"
        private const val TAG = "CategoryTreeCacheWorker"
    }
}
