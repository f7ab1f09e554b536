/*
 * Builds a log dispatcher from a KibanaProviderConfig: the constructor wires an OkHttp client, a
 * Retrofit API, SQLDelight stores and mapping adapters into one LogEventQueueManager, and
 * afterwards the class only delegates to it. Incoming events reach that manager through
 * handleData, and connection state reaches it once an observable is given to
 * setNetworkConnectionObservable, which subscribes the manager. The config's internal error
 * observer is passed to the blob, entity and metadata adapters, the store factory and the manager.
 */
package app.kibana.provider

import app.logging.event.LogEvent
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import d.a.x2.a.network.NetworkConnectionState
import d.a.x2.a.observable.EmptyObservable
import d.a.x2.a.observable.Observable
import d.a.x2.a.receiver.DataReceiver
import app.kibana.provider.config.KibanaProviderConfig
import app.txid.TxIdInterceptor
import app.data.sync.future.FutureCallAdapterFactory
import app.errors.ErrorJsonMapper
import app.data.sync.mapping.LogEventQueueManager
import app.data.sync.mapping.RxKotlinDataManagerDependenciesModel as RxDataManagerDependencies
import app.logging.store.sqldelight.LogStoreFactory
import app.logging.store.sqldelight.entity.SqlDelightDataEntityAdapter
import data.sqldelight.metadata.MetadataCursorAdapter
import data.sqldelight.metadata.MetadataEntityFactory
import logs.dispatch.LogQueueManager
import logging.provider.ProviderConfig
import logging.db.mapping.LogEventDbModelAdapter
import logging.db.mapping.LogEventDbModelFactory
import logging.db.mapping.MapBlobAdapter
import logging.network.NetworkRequestTimeout
import com.google.gson.GsonBuilder
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.adapter.GsonFutureSerializer
import com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests.KibanaApiRequests
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The criteriaFilter is handed to DataReceiver; every event that reaches handleData is queued
 * without further checks here.
 */
class KibanaLogProvider(
    private val criteriaFilter: ContextualInfoFilter,
    config: KibanaProviderConfig
) : DataReceiver(criteriaFilter) {

    // Managers
    private val dataManager: LogQueueManager

    // Observers
    private var networkConnectionObservable: Observable<NetworkConnectionState> = EmptyObservable()

    /**
     * All collaborators are local to this block, and only dataManager outlives it, so dataManager
     * must be assigned here before the object is usable.
     */
    init {
        // One interceptor instance is shared by the db model factory and the OkHttp client.
        val transactionIdInterceptor = TxIdInterceptor()
        val providerConfig = ProviderConfig(
            providerName = config.providerName,
            userAgent = config.userAgent,
            userAgentVersion = config.userAgentVersion,
            baseUrl = config.baseUrl,
            endpointUrl = config.endpointUrl,
            networkRequestTimeOut = config.networkRequestTimeOut,
            isErrorLogTypeEnabled = config.isErrorLogTypeEnabled,
            maxAgeToRetainLogsMillis = config.maxAgeToRetainLogsMillis
        )

        // event mapper factory objects
        val blobAdapter = MapBlobAdapter(config.internalErrorObserver)
        // Uses the same blob adapter as the SQLDelight entity adapters, so map blobs are read and
        // written one way.
        val logEventDbModelAdapter = LogEventDbModelAdapter(
            mapBlobAdapter = blobAdapter,
            internalErrorObserver = config.internalErrorObserver
        )
        // Errors are turned into JSON by ErrorJsonMapper when db models are built.
        val logEventDbModelFactory = LogEventDbModelFactory(
            transactionID = transactionIdInterceptor,
            providerConfig = providerConfig,
            networkThrowableAdapter = ErrorJsonMapper()
        )

        // retrofit required objects
        val networkRequestTimeout = config.networkRequestTimeOut ?: NetworkRequestTimeout()
        // A null configured timeout falls back to a default NetworkRequestTimeout before it
        // becomes the whole-call timeout.
        val okHttpBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        // applies the configured network request timeout
        okHttpBuilder.callTimeout(
            networkRequestTimeout.value as Long,
            networkRequestTimeout.unit as TimeUnit
        )
        // registers the transaction id interceptor
        okHttpBuilder.addInterceptor(transactionIdInterceptor)

        // The built client serves as both Retrofit's client and its call factory below.
        val okHttpClient = okHttpBuilder.build()
        val endpointUrl = config.endpointUrl

        val baseUrl = config.baseUrl

        // A type hierarchy adapter also covers subclasses, so any Future implementation is written
        // by GsonFutureSerializer.
        val gsonBuilder = GsonBuilder()
        // registers the serializer for Future values
        gsonBuilder.registerTypeHierarchyAdapter(Future::class.java, GsonFutureSerializer())
        val gson = gsonBuilder.create()

        val retrofitBuilder = Retrofit.Builder()

        // Retrofit asks call adapter factories in the order added, so RxJava2 return types are
        // matched before FutureCallAdapterFactory is tried.
        val retrofit = retrofitBuilder
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(FutureCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .callFactory(okHttpClient)
            .build()

        // Keeps the generated API together with the endpoint path, since requests go to
        // endpointUrl relative to baseUrl.
        val apiRequests = Pair(retrofit.create(KibanaApiRequests::class.java) as ApiRequests, endpointUrl)
        val sqlDelightDataAdapter = SqlDelightDataEntityAdapter(
            mapBlobAdapter = blobAdapter,
            internalErrorObserver = config.internalErrorObserver
        )
        val metadataCursorAdapter = MetadataCursorAdapter(
            internalErrorObserver = config.internalErrorObserver
        )

        val logStoreFactory = LogStoreFactory(
            internalErrorObserver = config.internalErrorObserver
        )
        // Both DAOs use the same sqlDriver, so entities and metadata live in one database.
        val dataEntityDao = logStoreFactory.createEntityDao(config.sqlDriver, sqlDelightDataAdapter)
        val metadataDao = logStoreFactory.createMapDao(config.sqlDriver, metadataCursorAdapter)
        val metadataFactory = MetadataEntityFactory()
        val entityAdapter = SqlDelightDataEntityAdapter(blobAdapter, config.internalErrorObserver)

        // data manager required objects
        val rxDependencies = RxDataManagerDependencies(
            apiRequests = apiRequests,
            logDataEntityDao = dataEntityDao,
            metadataEntityDao = metadataDao,
            metadataFactory = metadataFactory,
            logEventDbModelAdapter = logEventDbModelAdapter,
            logEventDbModelFactory = logEventDbModelFactory,
            entityAdapter = entityAdapter,
            subscribeOn = Schedulers.io(),
            observeOn = Schedulers.computation(),
            isErrorLogTypeEnabled = config.isErrorLogTypeEnabled ?: false,
            internalErrorObserver = config.internalErrorObserver,
            delayCancelQueueTimerInMillis = config.delayCancelQueueTimerInMillis,
            sendIntervalInMilliseconds = config.sendIntervalInMilliseconds,
            maxAgeToRetainLogsMillis = config.maxAgeToRetainLogsMillis
        )
        // Network and database work subscribes on the io scheduler and results are observed on
        // computation; a null isErrorLogTypeEnabled counts as false.
        dataManager = LogEventQueueManager(rxDependencies)
    }

    /**
     * Runs on the caller's thread and only enqueues; sending is up to the manager's schedulers.
     */
    override fun handleData(logEventData: LogEvent) {
        dataManager.handleEvent(logEventData)
    }

    /**
     * A null argument stores an EmptyObservable and subscribes nothing; an EmptyObservable
     * argument is stored but not subscribed to.
     */
    override fun setNetworkConnectionObservable(observable: Observable<NetworkConnectionState>?) {
        networkConnectionObservable = observable ?: EmptyObservable()
        // an empty observable has nothing to subscribe to
        if (observable !is EmptyObservable) {
            observable?.subscribe(dataManager)
        }
    }
}
