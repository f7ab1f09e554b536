package app.data.sync.mapping

import android.app.Application
import app.errors.ErrorJsonMapper
import app.logging.error.InternalError
import app.logging.store.sqldelight.LogStoreFactory
import app.logging.store.sqldelight.entity.SqlDelightDataEntityAdapter
import app.logs.database.LogDatabase
import app.timer.state.TimerStatus
import app.txid.TxIdInterceptor
import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import com.squareup.sqldelight.android.AndroidSqliteDriver
import d.a.x2.a.observable.Observer
import data.sqldelight.metadata.MetadataCursorAdapter
import data.sqldelight.metadata.MetadataEntityFactory
import io.reactivex.schedulers.Schedulers
import logging.db.mapping.LogEventDbModelAdapter
import logging.db.mapping.LogEventDbModelFactory
import logging.db.mapping.MapBlobAdapter
import logging.level.LogLevel
import logging.provider.ProviderConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import transport.kibana.request.KibanaApiRequest
import transport.send.result.SendResult
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

/** The Kibana log queue as KibanaLogProvider wires it, on a log database and a send that answers as told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogEventQueueManagerTest {

    @Test
    fun aBatchTheServerRefusesStaysQueuedAndASentBatchIsRemoved() {
        var answer: SendResult = SendResult.Failure(throwable = IOException("offline"))
        val errors = object : Observer<InternalError> {
            override fun onNext(data: InternalError) = Unit
        }
        val api = object : ApiRequests {
            override fun kibanaLogger(endpointUrl: String?, body: KibanaApiRequest): Future<SendResult> =
                CompletableFuture.completedFuture(answer)
        }
        val driver = AndroidSqliteDriver(LogDatabase.getSchema(), RuntimeEnvironment.getApplication(), null)
        val blobAdapter = MapBlobAdapter(errors)
        val store = LogStoreFactory(errors)
        val dao = store.createEntityDao(driver, SqlDelightDataEntityAdapter(blobAdapter, errors))
        val dependencies = RxKotlinDataManagerDependenciesModel(
            apiRequests = Pair(api, "log"),
            logDataEntityDao = dao,
            metadataEntityDao = store.createMapDao(driver, MetadataCursorAdapter(errors)),
            metadataFactory = MetadataEntityFactory(),
            logEventDbModelAdapter = LogEventDbModelAdapter(blobAdapter, errors),
            logEventDbModelFactory = LogEventDbModelFactory(TxIdInterceptor(),
                ProviderConfig(userAgent = "app", userAgentVersion = "1", baseUrl = "http://localhost/", endpointUrl = "log"),
                ErrorJsonMapper()),
            entityAdapter = SqlDelightDataEntityAdapter(blobAdapter, errors),
            subscribeOn = Schedulers.trampoline(),
            observeOn = Schedulers.trampoline(),
            isErrorLogTypeEnabled = false,
            internalErrorObserver = errors,
            delayCancelQueueTimerInMillis = 0,
            sendIntervalInMilliseconds = 1_000,
            maxAgeToRetainLogsMillis = 60_000
        )
        val manager = LogEventQueueManager(dependencies)
        manager.persistLogEvent(dependencies.logEventDbModelFactory.create(TimerStatus.Idle, LogLevel.WARNING.value, "Cart", "Could not load the cart"))

        manager.checkConnectivity { }
        assertEquals(1, dao.findByIdAndState(15, TimerStatus.Scheduled).size)

        answer = SendResult.Success()
        manager.checkConnectivity { }
        assertEquals(0, dao.findByIdAndState(15, TimerStatus.Scheduled).size)
    }
}
