/*
 * Supplies a fixed set of experiment tests with their enabled state and records user overrides. A
 * test's state comes first from a stored override, then from the group assignments passed to
 * setLibraTestAssignments, and is otherwise false. refreshTests pushes the resolved list to the
 * interactor given to bindView, so bindView must run first. isTestEnabled also sends the test's
 * name in a logging request when online. That request runs on the given schedulers and is kept in
 * a disposable container that clear cancels.
 */
package app.libra

import app.connectivity.ConnectivityProvider
import app.di.ServiceLocator
import app.errors.network.NetworkErrorMapper
import app.experiment.names.ExperimentNames
import app.experiment.tests.ExperimentTest
import app.experiment.tests.ImpactStatsTest
import app.experiment.tests.PricingAppsConsistencyTest
import app.experiment.tests.TorviNexB2bTest
import app.experiment.tests.VirIncrementalityTest
import app.lists.rename.Logger
import com.eldaza.libra.LibraRequests
import com.eldaza.libra.response.WFTestGroupAssignment
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class LibraRepositoryImpl(
    private val libraOverrides: LibraOverrides,
    requestsFactory: ServiceLocator,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val connectivityProvider: ConnectivityProvider
) : LibraRepository, LibraRepositoryMarker, LibraMarker, TrackingConfig {

    /**
     * The order of this list is the order in which the toggles appear on screen.
     */
    private val allTests: List<ExperimentTest> = listOf(
        PricingAppsConsistencyTest(),
        VirIncrementalityTest(),
        TorviNexB2bTest(),
        ImpactStatsTest()
    )

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val libraRequests: LibraRequests = requestsFactory.getService(LibraRequests::class.java)
    private lateinit var interactor: LibraInteractor
    /**
     * Stays null until assignments are supplied; while it is null, tests without an override
     * resolve to false.
     */
    private var libraTestAssignments: List<WFTestGroupAssignment>? = null

    /**
     * Builds fresh test objects carrying each test's name and group, plus the flag that
     * resolveTestEnabled gives for its key.
     */
    open fun getTestsWithOverrides() = allTests.map {
        ExperimentTest(it.getTestName(), it.getGroupName(), resolveTestEnabled(it.getKey()))
    }

    override fun setLibraTestAssignments(libraTestAssignments: List<WFTestGroupAssignment>?) {
        this.libraTestAssignments = libraTestAssignments
    }

    override fun setTestEnabled(libraTest: ExperimentTest, enabled: Boolean) {
        libraOverrides.setOverride(libraTest.getKey(), enabled)
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun refreshTests() {
        interactor.showTests(getTestsWithOverrides())
    }

    override fun isTestEnabled(test: ExperimentTest): Boolean {
        // The request is fire-and-forget: the returned value never waits for it, and offline calls
        // skip it entirely.
        if (connectivityProvider.isConnected()) {
            ExperimentNames(listOf(test.getTestName()))
                .let { libraRequests.logAppLibra(it) }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ }, ::logSaveError)
                .addTo(compositeDisposable)
        }
        return resolveTestEnabled(test.getKey())
    }

    override fun bindView(interactor: LibraInteractor) {
        this.interactor = interactor
    }

    /**
     * Check if the [featureName] has an override stored in the cache and use that if found.
     * Otherwise, check the known test assignments and use that if found.
     * Fall back to false otherwise.
     */
    fun resolveTestEnabled(featureName: String): Boolean {
        if (libraOverrides.hasOverride(featureName)) {
            return libraOverrides.isOverridden(featureName)
        }

        // The inner return exits the function with the state of the first assignment whose name
        // equals the key; no match gives false. Example: with assignments [A enabled] and key B,
        // the result is false.
        return libraTestAssignments?.let {
            return it.find { it.name == featureName }?.isEnabled ?: false
        } ?: false
    }

    companion object {
        private val TAG = "m"
        private val PACKAGE_NAME = LibraRepositoryImpl::class.java.`package`?.name

        private fun logSaveError(error: Throwable) {
            "saveModifiedToggles failed".let {
                Logger.info(
                    TAG,
                    it,
                    NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, it, error)
                )
            }
        }
    }
}
