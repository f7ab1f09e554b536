/*
 * Turns app log events into stored rows and later sends batches of them to Kibana. handleEvent
 * builds a database model from each LogEvent it accepts, and models given to persistLogEvent pass
 * through a subject that is processed on the configured schedulers. checkConnectivity reads a
 * batch of SCHEDULED rows, sends them as one KibanaApiRequest through kibanaLogger and hands the
 * outcome to invokeCallback. Each pipeline turns its failure into a KibanaProviderError on the
 * shared internalErrorObserver instead of throwing. The init subscription and every
 * checkConnectivity subscription share one CompositeDisposable, which sendQueuedLogs disposes.
 */
package app.data.sync.mapping

import app.logging.context.ContextualInfo
import app.logging.event.LogEvent
import app.timer.state.TimerStatus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.BehaviorSubject
import logging.db.entity.LogEventEntity
import logging.db.mapping.LogEventDbModel
import logging.error.ErrorKind
import logging.error.KibanaProviderError
import logging.level.LogLevel
import transport.kibana.request.KibanaApiRequest
import transport.send.result.SendResult
import logging.network.LogEventNetworkModel
import logs.dispatch.LogQueueManager

/**
 * Passes the send interval, error observer and retention age from the dependencies model to the
 * LogQueueManager constructor, and keeps the model for the DAOs, adapters and schedulers used
 * below.
 */
internal class LogEventQueueManager(
    private val dependencies: RxKotlinDataManagerDependenciesModel
) : LogQueueManager(
    sendIntervalInMilliseconds = dependencies.sendIntervalInMilliseconds,
    internalErrorObserver = dependencies.internalErrorObserver,
    maxAgeInMillisToCacheNonDispatchedLogs = dependencies.maxAgeToRetainLogsMillis
) {

    /**
     * Carries models from persistLogEvent into the pipeline built in init; that pipeline is its
     * only subscriber here.
     */
    private val queueSubject: BehaviorSubject<LogEventDbModel> = BehaviorSubject.create()

    /**
     * Holds the init pipeline and each checkConnectivity pipeline, so one dispose call ends all of
     * them.
     */
    private val subscriptions = CompositeDisposable()

    /**
     * Sets the level stored for both Error and Failure events, so with error logging disabled
     * those events are recorded as WARNING.
     */
    private val supportedErrorCode =
        if (dependencies.isErrorLogTypeEnabled) {
            LogLevel.ERROR
        } else {
            // Default to Warning if Error is disabled
            LogLevel.WARNING
        }

    init {

        // Each model pushed by persistLogEvent is mapped through SaveResultMapper on the
        // subscribeOn scheduler, and any error is reported on the observeOn scheduler.
        queueSubject
            .subscribeOn(dependencies.subscribeOn)
            .map(SaveResultMapper(this))
            .observeOn(dependencies.observeOn)
            .subscribe({
                // Do nothing
            }, {
                val error = KibanaProviderError(
                    contextualInfo = ContextualInfo(
                        info = ErrorKind.QueueFailure
                    ),
                    message = INSERT_LOG_ERROR_MESSAGE,
                    tag = "ProviderDataManager",
                    throwable = it
                )
                dependencies.internalErrorObserver.onNext(error)
            })
            .addTo(subscriptions)
    }

    override fun persistLogEvent(logEventData: LogEventDbModel) {
        // Returns at once; the model is handled on the subscribeOn scheduler of the init pipeline.
        queueSubject.onNext(logEventData)
    }

    override fun handleEvent(logEventData: LogEvent) {
        when (logEventData) {
            is LogEvent.Error -> {
                // An Error event is kept only if at least one of message, throwable, response code
                // or url is set; with all four null it is dropped without any report.
                if (logEventData.message != null || logEventData.throwable != null || logEventData.responseCode != null || logEventData.url != null) {
                    val extraData =
                        if (logEventData.extraData != null)
                            // toMutableMap makes a new map, so adding the provider key below never
                            // changes the caller's extraData.
                            logEventData.extraData?.toMutableMap() ?: mutableMapOf()
                        else
                            mutableMapOf()
                    extraData[LOG_FRAMEWORK_PROVIDER] =
                        PROVIDER_KEY

                    // Error events are the only kind that pass url and responseCode; their stored
                    // message is the event's toString() and not its message field.
                    enqueueLogEvent(
                        dependencies.logEventDbModelFactory.create(
                            TimerStatus.Idle,
                            supportedErrorCode.value,
                            logEventData.tag.orEmpty(),
                            logEventData.toString(),
                            logEventData.throwable,
                            extraData,
                            logEventData.url,
                            logEventData.responseCode
                        )
                    )
                }
            }
            is LogEvent.Failure -> {
                // Failure events need a message or a throwable; like Error they use
                // supportedErrorCode and toString() for the stored text.
                if (logEventData.message != null || logEventData.throwable != null) {
                    val extraData =
                        if (logEventData.extraData != null)
                            logEventData.extraData?.toMutableMap() ?: mutableMapOf()
                        else
                            mutableMapOf()
                    extraData[LOG_FRAMEWORK_PROVIDER] =
                        PROVIDER_KEY

                    enqueueLogEvent(
                        dependencies.logEventDbModelFactory.create(
                            TimerStatus.Idle,
                            supportedErrorCode.value,
                            logEventData.tag.orEmpty(),
                            logEventData.toString(),
                            logEventData.throwable,
                            extraData
                        )
                    )
                }
            }
            is LogEvent.Information -> {
                // Information events keep their own message text, with a null message stored as an
                // empty string when only a throwable is present.
                if (logEventData.message != null || logEventData.throwable != null) {
                    val extraData =
                        if (logEventData.extraData != null)
                            logEventData.extraData?.toMutableMap() ?: mutableMapOf()
                        else
                            mutableMapOf()
                    extraData[LOG_FRAMEWORK_PROVIDER] =
                        PROVIDER_KEY

                    enqueueLogEvent(
                        dependencies.logEventDbModelFactory.create(
                            TimerStatus.Idle,
                            LogLevel.INFO.value,
                            logEventData.tag.orEmpty(),
                            logEventData.message.orEmpty(),
                            logEventData.throwable,
                            extraData
                        )
                    )
                }
            }
            is LogEvent.Warning -> {
                // Warning events are always stored at WARNING, whatever isErrorLogTypeEnabled
                // says.
                if (logEventData.message != null || logEventData.throwable != null) {
                    val extraData =
                        if (logEventData.extraData != null)
                            logEventData.extraData?.toMutableMap() ?: mutableMapOf()
                        else
                            mutableMapOf()
                    extraData[LOG_FRAMEWORK_PROVIDER] =
                        PROVIDER_KEY

                    enqueueLogEvent(
                        dependencies.logEventDbModelFactory.create(
                            TimerStatus.Idle,
                            LogLevel.WARNING.value,
                            logEventData.tag.orEmpty(),
                            logEventData.message.orEmpty(),
                            logEventData.throwable,
                            extraData
                        )
                    )
                }
            }
            is LogEvent.Attribute,
            is LogEvent.Verbose,
            is LogEvent.Debug -> {
                /**
                 * These events are not sent to Kibana.
                 */
            }
        }
    }

    override fun sendQueuedLogs() {
        // Disposing the composite also ends the init subscription, so models pushed by
        // persistLogEvent after this call reach no subscriber.
        if (subscriptions.isDisposed.not()) {
            subscriptions.dispose()
        }
    }

    /**
     * Runs steps 1 to 5 in one chain; if the query finds no SCHEDULED rows the filter stops the
     * chain and onQueueCleared is not called.
     */
    override fun checkConnectivity(onQueueCleared: (Boolean) -> Unit) {
        // Step 1
        Observable
            .just(
                dependencies.logDataEntityDao.findByIdAndState(
                    maxEventsToSend,
                    TimerStatus.Scheduled
                )
            )
            .subscribeOn(dependencies.subscribeOn)
            .filter {
                // An empty batch ends the chain here, so the service is not called with an empty
                // event list.
                it.isNotEmpty()
            }
            .map { logDataEntities ->
                // Step 2
                logDataEntities.forEach { logEvent ->
                    logEvent.transactionState = TimerStatus.Running
                }

                // Built from the same list as dataEntities, so both lists hold the batch in the
                // same order.
                val dbEventModels = ArrayList<LogEventDbModel>()
                dbEventModels.addAll(
                    logDataEntities.map { entity ->
                        dependencies.logEventDbModelAdapter.toModel(
                            entity = entity
                        )
                    }
                )

                ClearQueueResult(
                    dbEventModels = dbEventModels,
                    dataEntities = logDataEntities
                )
            }
            .flatMap { clearQueueResult ->
                // Step 3 - Call the service
                val body = KibanaApiRequest(
                    events = clearQueueResult.dbEventModels.map {
                        // A body that fails to parse, or that parses to something other than a
                        // JSON object (asJsonObject then throws IllegalStateException), is
                        // reported through the adapter and the event is still sent with a null
                        // requestBody.
                        val adapter = dependencies.logEventDbModelAdapter
                        // The stored request body is sent as JSON when it can be parsed
                        var requestJson: JsonObject? = null
                        try {
                            val requestBody = it.requestBody
                            if (requestBody != null) {
                                requestJson = JsonParser.parseString(requestBody).asJsonObject
                            }
                        } catch (e: IllegalStateException) {
                            adapter.reportError(e)
                        } catch (e: JsonSyntaxException) {
                            adapter.reportError(e)
                        }

                        LogEventNetworkModel(
                            logLevel = it.logLevel,
                            message = it.message,
                            otherInfo = LogEventNetworkModel.OtherInfo(
                                userAgent = it.userAgent,
                                userAgentVersion = it.userAgentVersion,
                                className = it.className,
                                backendTxId = it.backendTxId,
                                txId = it.txId,
                                stackTrace = it.stackTrace,
                                endpointUrl = it.endpointUrl,
                                requestBody = requestJson,
                                errorBody = it.errorBody,
                                loggerName = it.loggerName ?: APP_LOGGER,
                                extraData = it.extraData,
                                url = it.url,
                                responseCode = it.responseCode
                            )
                        )
                    }
                )

                // The first element of apiRequests makes the call and the second is passed to it
                // as its first argument; the call returns a future.
                val result = dependencies.apiRequests.first.kibanaLogger(
                    dependencies.apiRequests.second,
                    body
                )
                // fromFuture blocks the subscribeOn thread until the call finishes, and zipWith
                // pairs the send result with the batch so step 4 sees both.
                Single.fromFuture(result)
                    .zipWith(Single.just(clearQueueResult))
                    .toObservable()
            }
            .map {
                // Step 4 - Process the response
                if (it.first is SendResult.Success) {
                    // On success the models are no longer needed, but the entities go on to step
                    // 5.
                    ClearQueueResult(
                        dbEventModels = ArrayList(),
                        dataEntities = it.second.dataEntities
                    )
                } else {
                    // Resets the in-memory state of the batch from RUNNING back to SCHEDULED and
                    // hands step 5 no rows, so the unsent rows stay stored for the next send.
                    updateEntitiesStatus(it.second.dataEntities, TimerStatus.Scheduled)
                    // copy keeps the models but drops the entities, so step 5 passes an empty list
                    // to insertAll and only runs the COMPLETED check.
                    it.second.copy(dataEntities = emptyList())
                }
            }
            .map { finalResult ->
                // Step 5 - Delete all processed events and notify the callback
                invokeCallback(this, onQueueCleared, finalResult)

                finalResult
            }
            .observeOn(dependencies.observeOn)
            .subscribe({
                // Do nothing
            }, {
                val error = KibanaProviderError(
                    contextualInfo = ContextualInfo(
                        info = ErrorKind.QueueFailure
                    ),
                    message = SEND_EVENT_ERROR_MESSAGE,
                    tag = "ProviderDataManager",
                    throwable = it
                )
                dependencies.internalErrorObserver.onNext(error)
            })
            .addTo(subscriptions)
    }

    override fun removeExpiredLogs(maxAgeInMilliseconds: Long, createdBeforeTimeMillis: Long) {
        // The metadata row's getRowId value is read as the time of the last cleanup.
        val metadataModel = dependencies.metadataEntityDao.getEntity()
        val lastClearedTimeMillis = metadataModel.getRowId()

        // Only run if enough time has passed since the last cleanup
        if (System.currentTimeMillis() - lastClearedTimeMillis < maxAgeInMilliseconds) {
            // Example: with maxAgeInMilliseconds 86_400_000 and a last cleanup 3_600_000 ms ago,
            // 3_600_000 < 86_400_000, so the method returns before querying.
            return
        }

        // The IDLE query runs on the calling thread when just is built; only the filtering and
        // writes below run on the subscribeOn scheduler. This subscription is not added to
        // subscriptions.
        Single.just(
            dependencies.logDataEntityDao.findByState(TimerStatus.Idle)
        )
            .subscribeOn(dependencies.subscribeOn)
            .filter {
                /**
                 * Only allow non-empty lists.
                 */
                it.isNotEmpty()
            }
            .map { list ->
                val staleLogs = mutableListOf<LogEventEntity>()

                list.forEach {
                    // Rows without a creation time are skipped and never counted as stale.
                    val createdAt = it.createdAt ?: return@forEach

                    // Example: with createdBeforeTimeMillis 600_000, a row created 700_000 ms ago
                    // is stale and one created 500_000 ms ago is kept.
                    if (System.currentTimeMillis() - createdAt >= createdBeforeTimeMillis) {
                        staleLogs.add(it)
                    }
                }

                /**
                 * Don't attempt to delete an empty list.
                 */
                if (staleLogs.isNotEmpty()) {
                    // The cleanup time is stored only when at least one stale row was found, so a
                    // pass that finds none leaves the last cleanup time unchanged.
                    dependencies.logDataEntityDao.insertAll(staleLogs)
                    dependencies.metadataEntityDao.store(
                        dependencies.metadataFactory.findById(
                            System.currentTimeMillis()
                        )
                    )
                }
            }
            .subscribe(
                { /*onSuccess*/ },
                {
                    val error = KibanaProviderError(
                        contextualInfo = ContextualInfo(
                            info = ErrorKind.StaleLogRemovalFailure
                        ),
                        message = REMOVE_STALE_LOGS_ERROR_MESSAGE,
                        tag = "ProviderDataManager",
                        throwable = it
                    )
                    dependencies.internalErrorObserver.onNext(error)
                }
            )
    }

    /**
     * Changes only the in-memory entity objects; nothing is written to the DAO here.
     */
    fun updateEntitiesStatus(
        entities: List<LogEventEntity>,
        timerState: TimerStatus
    ) {
        entities.forEach { logEvent ->
            logEvent.transactionState = timerState
        }
    }

    /**
     * Carries a batch between the steps of checkConnectivity; dbEventModels feed the request and
     * dataEntities go to invokeCallback.
     */
    data class ClearQueueResult(
        val dbEventModels: ArrayList<LogEventDbModel>,
        val dataEntities: List<LogEventEntity>
    )

    companion object {
        /** Stores the event as SCHEDULED, so the SCHEDULED query in checkConnectivity picks it up. */
        @JvmStatic
        fun saveLogEvent(owner: LogEventQueueManager, logEventDbModel: LogEventDbModel) {
            // The state is set before conversion so the entity is stored with the SCHEDULED state.
            logEventDbModel.transactionState = TimerStatus.Scheduled
            val entity = owner.dependencies.entityAdapter.toEntity(logEventDbModel)
            owner.dependencies.logDataEntityDao.insert(entity)
        }

        /** Deletes the batch's rows, then tells the callback whether no COMPLETED row is left. */
        @JvmStatic
        fun invokeCallback(owner: LogEventQueueManager, onQueueCleared: (Boolean) -> Unit, result: ClearQueueResult) {
            // Receives an empty list when the send failed, so only the COMPLETED check below has
            // an effect then.
            owner.dependencies.logDataEntityDao.insertAll(result.dataEntities)
            // Passes true only when the DAO returns no COMPLETED row.
            onQueueCleared(owner.dependencies.logDataEntityDao.findByState(TimerStatus.Completed).isEmpty())
        }

        /**
         * Deletes the IDLE rows of the given ids and records [timestamp] as the last cleanup, as
         * removeExpiredLogs does for the stale rows it finds.
         */
        @JvmStatic
        fun removeStaleEntities(owner: LogEventQueueManager, timestamp: Long, entityIds: List<String>) {
            // Ids are compared as strings, so entityIds must hold each id in its toString form; an
            // id that matches no IDLE row is ignored.
            val stale = owner.dependencies.logDataEntityDao.findByState(TimerStatus.Idle).filter { it.id.toString() in entityIds }
            if (stale.isNotEmpty()) {
                owner.dependencies.logDataEntityDao.insertAll(stale)
                // As in removeExpiredLogs, the timestamp is stored only when at least one row
                // matched.
                owner.dependencies.metadataEntityDao.store(owner.dependencies.metadataFactory.findById(timestamp))
            }
        }

        /**
         * Used by the checkConnectivity error handler.
         */
        private const val SEND_EVENT_ERROR_MESSAGE = "Unable to clear the queue"

        /**
         * Used by the init pipeline's error handler.
         */
        private const val INSERT_LOG_ERROR_MESSAGE = "Unable to update/insert the event."

        /**
         * Used by the removeExpiredLogs error handler.
         */
        private const val REMOVE_STALE_LOGS_ERROR_MESSAGE = "Unable to remove stale logs"

        /**
         * Key added to every stored event's extraData, paired with PROVIDER_KEY as its value.
         */
        private const val LOG_FRAMEWORK_PROVIDER = "log_framework_provider"

        private const val PROVIDER_KEY = "Kibana Log Service Provider"

        /**
         * Sent as loggerName for any stored event whose loggerName is null.
         */
        private const val APP_LOGGER = "ExampleNativeAndroidAppLogger"
    }
}
