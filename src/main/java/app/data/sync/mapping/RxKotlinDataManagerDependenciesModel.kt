/*
 * Bundles every collaborator and setting that a data manager needs into one immutable value. It
 * holds API requests paired with an optional string, the log and metadata stores, the mapping
 * factories and adapters, two RxJava schedulers, an error-type flag, an observer for internal
 * errors, and three millisecond durations.
 */
package app.data.sync.mapping

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import io.reactivex.Scheduler
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import logging.db.entity.EntityDao
import logging.db.entity.LogEventEntity
import logging.db.entity.LogEventEntityFactory
import logging.db.mapping.LogEventDbModelAdapter
import logging.db.mapping.LogEventDbModelFactory
import logging.db.store.EntityFinder
import logging.db.store.EntityStore
import logging.db.store.HasRowId

/**
 * Because it is a data class, equals, hashCode and copy cover all fourteen constructor properties.
 * Being internal, it can only be built and read inside its own module.
 */
internal data class RxKotlinDataManagerDependenciesModel(
    val apiRequests: Pair<ApiRequests, String?>,
    val logDataEntityDao: EntityDao<LogEventEntity>,
    val metadataEntityDao: EntityStore<HasRowId>,
    val metadataFactory: EntityFinder,
    val logEventDbModelAdapter: LogEventDbModelAdapter,
    val logEventDbModelFactory: LogEventDbModelFactory,
    val entityAdapter: LogEventEntityFactory,
    val subscribeOn: Scheduler,
    val observeOn: Scheduler,
    val isErrorLogTypeEnabled: Boolean,
    val internalErrorObserver: Observer<InternalError>,
    val delayCancelQueueTimerInMillis: Long,
    val sendIntervalInMilliseconds: Long,
    val maxAgeToRetainLogsMillis: Long
)
