/*
 * Merges three sources of boolean feature toggles into a FeatureToggleStore for the debug screen:
 * a local toggle repository, a backend list fetched over the network, and override values kept in
 * shared preferences. It also sends single toggle changes to the backend and saves them locally
 * once the backend accepts them. Network work runs on networkThread, and results arrive on
 * uiThread. Every subscription is held in one CompositeDisposable, so clear() cancels pending
 * loads and modifications. One transaction id, made at construction, tags every request this
 * instance sends.
 */
package app.debug.featuretoggles

import android.content.res.Resources
import app.lists.rename.logError as error
import featuretoggles.override.FeatureToggleDataModel
import featuretoggles.override.FeatureToggleStore
import featuretoggles.config.FeatureStateLogEntry
import app.di.ServiceLocator
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleRepository
import app.featuretoggles.FeatureTogglesHelper
import app.errors.policy.ErrorHandlingMode
import app.featuretoggles.FeatureTogglePreferences as FeatureTogglesPreferences
import app.lists.rename.RepositoryRxKt.sendError
import app.logging.context.ContextualInfo
import app.repository.RepositoryErrorHandler
import d.a.tracking.IdGenerator
import com.eldaza.debugoptions.featuretoggles.logfilter.FeatureTogglesLoggingContextualInfoData
import com.eldaza.debugoptions.featuretoggles.network.FeatureToggleRequests
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData
import com.eldaza.errors.wrapped.UnexpectedException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import logging.frontend.LogFrameworkStarter as Logger

/**
 * In charge of communicating with the backend REST service to get and update feature toggles.
 */

internal class FeatureTogglesRepository (

    private val preferences: FeatureTogglesPreferences,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val androidToggleRepository: FeatureToggleRepository,
    private val resources: Resources,
    private val errorHandler: ErrorHandler,
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    requestsFactory: ServiceLocator,
    transactionIdGenerator: IdGenerator
) : ToggleRepository {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Resolved once at construction from the service locator; loadData and modifyToggle share this
     * instance.
     */
    private val featureToggleRequests = requestsFactory.getService(FeatureToggleRequests::class.java)
    /**
     * Generated once per repository, so every list and toggle request from this instance carries
     * the same id.
     */
    private val transactionId: String = transactionIdGenerator.generateId()

    override fun loadData(callback: ToggleRepository.DataLoadCallback) {
        // combineLatest emits only after all three sources have emitted, then again whenever any
        // of them emits, so onDataLoaded can run more than once per call. Position fixes meaning:
        // first the android toggles, second the backend response turned into a map, third the
        // preference overrides.
        val androidFeatureObservable: Observable<ZipResult> = Observable.combineLatest(
            androidToggleRepository.getFeatureToggles(),
            featureToggleRequests.listFeatureToggles(transactionId).toObservable().map { wfResponse -> wfResponse.response.toMap() },
            preferences.getAllToggles().toObservable(),
            Function3<Map<String, Boolean>, Map<String, Boolean>, Map<String, Boolean>, ZipResult> { android, store, override ->
                ZipResult(android, store, override)
            })

        val staticFeaturesErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            "Error getting Android feature toggles",
            errorHandler)

        val contextualInfo = ContextualInfo(FeatureTogglesLoggingContextualInfoData.MakeRequest)

        compositeDisposable.add(androidFeatureObservable
            .onErrorResumeNext { throwable: Throwable ->
                sendError(throwable, staticFeaturesErrorHandler, contextualInfo, ErrorHandlingMode.DEFAULT, null)
                // A failure in any of the three sources is reported through sendError and then
                // ends the stream empty, so the callback is not invoked for that load.
                Observable.empty()
            }
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe({ (initial, received, overrides) ->
                val mutableInitial = initial.toMutableMap()
                val mutableReceived = received.toMutableMap()
                val networkOverrides = ArrayList<FeatureToggleDataModel>()
                val localOverrides = ArrayList<FeatureToggleDataModel>()

                // Each override is sorted by which source already holds its name. For example,
                // android {a=true, b=false}, received {c=true} and overrides {a=false, c=false,
                // d=true} give networkOverrides [a=false] and localOverrides [c=false]. Android
                // keeps [b=false], received is left empty, and d is dropped because neither map
                // has it.
                overrides.forEach { (featureName, featureState) ->
                    when {
                        // Checked first, so a name present in both maps counts only as an android
                        // override and also stays in mutableReceived.
                        mutableInitial.containsKey(featureName) -> {
                            networkOverrides.add(FeatureToggleDataModel(featureName, featureState))
                            // Removed so the same toggle is not listed both as an override and as
                            // a plain value from this map.
                            mutableInitial.remove(featureName)
                        }
                        mutableReceived.containsKey(featureName) -> {
                            localOverrides.add(FeatureToggleDataModel(featureName, featureState))
                            mutableReceived.remove(featureName)
                        }
                    }
                }

                // The entries left in each map become the non-overridden lists, passed after the
                // two override lists.
                callback.onDataLoaded(FeatureToggleStore(
                        resources,
                        networkOverrides,
                        localOverrides,
                        mutableInitial.map { (featureName, featureState) -> FeatureToggleDataModel(featureName, featureState) }.toMutableList(),
                        mutableReceived.map { (featureName, featureState) -> FeatureToggleDataModel(featureName, featureState) }.toMutableList()))
            },
                { e ->
                    val exception = UnexpectedException(TAG, "FeatureTogglesRepository failed to handle error", e)
                    // Reached when the success block throws, or when error reporting inside
                    // onErrorResumeNext itself fails; the failure is wrapped and logged, and the
                    // callback is not called.
                    errorHandler.logError(ContextualInfo("FeatureToggles"), exception, ErrorHandlingMode.DEFAULT)
                }))
    }

    override fun requestClose(callback: ToggleRepository.CloseCallback) {
        // Wipes every key in these preferences, saved overrides included, before the screen
        // closes.
        with(preferences.sharedPreferences.edit()) {
            clear()
            // commit writes synchronously, so the clear reaches disk before callback.close() runs.
            commit()
        }
        callback.close()
    }

    override fun modifyToggle(featureToggle: FeatureToggleDataModel, listener: ToggleRepository.ModifyCallback) {
        // The local preference is written only after the backend accepts the change; on failure
        // nothing is stored and only the listener is told.
        val disposable = featureToggleRequests
            .toggleFeature(FeatureStateLogEntry(featureToggle.name, featureToggle.isEnabled), transactionId)
            .observeOn(uiThread)
            .subscribeOn(networkThread)
            .subscribe(
                { persistToggle(featureToggle) },
                { error -> handleToggleError(error, listener) }
            )

        // Tracked so clear() can cancel a request still in flight.
        compositeDisposable.add(disposable)
    }

    override fun clear() {
        // Disposes the tracked subscriptions but leaves the container usable, so loadData and
        // modifyToggle may be called again afterwards.
        compositeDisposable.clear()
    }

    private fun persistToggle(featureToggle: FeatureToggleDataModel) {
        with(preferences.sharedPreferences.edit()) {
            putBoolean(featureToggle.name, featureToggle.isEnabled)
            // apply queues the disk write asynchronously, unlike the commit in requestClose.
            apply()
        }

        // Reload the cached toggle values.
        featureTogglesHelper.refreshToggles()
    }

    private fun handleToggleError(error: Throwable, listener: ToggleRepository.ModifyCallback) {
        Logger
            .error(ContextualInfo(DebugOptionsContextualInfoData.SaveFeatureToggles), TAG, "Error while modifying toggle", error)
        // The success path does not notify the listener; it is called only here, on failure.
        listener.onModifyFailed()
    }

    /**
     * Holds one emission of the three sources; loadData destructures it by position as (initial,
     * received, overrides).
     */
    data class ZipResult(
        val android: Map<String, Boolean>,
        val store: Map<String, Boolean>,
        val override: Map<String, Boolean>
    )

    companion object {
        /**
         * Null when the class carries no package information at runtime; passed as is to
         * RepositoryErrorHandler.
         */
        private val PACKAGE_NAME: String? = FeatureTogglesRepository::class.java.`package`?.name
        private const val TAG = "r"
    }
}
