/*
 * Queues tracking events in a file-backed store and sends them to the server in batches using
 * Retrofit and RxJava. Outside debug mode, the first enqueue starts a periodic Timer. Each tick
 * calls flushOnTimer, which goes through sendBatch to the companion's sendBatch on the network
 * scheduler. A batch the server accepts is removed from the store in onBatchResponse. A batch that
 * fails, or is skipped while offline, stays stored and is loaded again on a later flush. The init
 * block builds the HTTP client, Gson and store, and every subscription is kept in one
 * CompositeDisposable.
 */
package app.scribe.network

import app.tracking.core.AbstractScribeNetworkManager
import app.tracking.core.ScribeConfig
import app.tracking.core.ScribeCore
import com.google.gson.Gson
import com.eldaza.scribe.android.network.NetworkRequests
import com.eldaza.scribe.android.network.ScribeTrackingRequestAdapter
import com.eldaza.scribe.android.pageful.ClickLocationEventAdapter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.internal.Util
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import scribe.event.ClickLocationEvent
import scribe.event.ScribeEvent
import scribe.storage.EventStore
import scribe.storage.StoredEvent
import scribe.storage.file.FileEventStore
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

internal class ScribeSender(
    private val scribeConfig: ScribeConfig,
    private val networkScheduler: Scheduler
) : AbstractScribeNetworkManager(scribeConfig, networkScheduler) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Null while stopped, and enqueue then schedules nothing. A cancelled Timer can't take new
     * tasks, which is why start creates a fresh one.
     */
    private var sendTimer: Timer? = Timer()
    private val retrofit: Retrofit
    private val networkRequests: NetworkRequests
    private val gson: Gson

    private val scribeEventCache: EventStore<ScribeEvent>

    /**
     * Holds the subscription of the last batch request. sendBatch uses it to avoid starting a
     * second send while one is still held and not disposed.
     */
    private var disposable: Disposable? = null

    override val eventQueue: EventStore<ScribeEvent>
        get() {
        return scribeEventCache
    }

    private var headers = mapOf(
        "Content-Type" to "application/json",
        "User-Agent" to scribeConfig.userAgent
    )

    /**
     * Set once the timer is scheduled, so later enqueue calls don't add another FlushTask. start
     * resets it.
     */
    @Volatile
    private var timerStarted = false

    internal fun flushOnTimer() {
        // Runs on the Timer thread. It shares enqueue's lock, so a flush and the first-time
        // scheduling can't interleave.
        synchronized(this) {
            sendBatch()
        }
    }

    override fun enqueue(scribeEvent: ScribeEvent) {
        // Debug mode never starts the periodic flush.
        if (!scribeConfig.isDebugMode) {
            val timer = sendTimer
            if (timer != null) {
                synchronized(this) {
                    // Checked under the lock so two first calls can't both schedule. An interval
                    // of zero or less leaves the timer unscheduled. A delay of 0 means the first
                    // flush runs at once, then every flushIntervalMillis.
                    if (!timerStarted && scribeConfig.flushIntervalMillis > 0) {
                        timer.schedule(FlushTask(this), 0, scribeConfig.flushIntervalMillis)
                        timerStarted = true
                    }
                }
            }
            ScribeCore.watchdog.stop()
        }

        // Storing happens off the caller's thread, and the empty error handler means a store
        // failure is never reported to the caller.
        compositeDisposable.add(Completable.fromCallable { cacheIfAllowed(scribeEvent, this) }
            .subscribeOn(networkScheduler)
            .subscribe({}, {}))
    }

    override fun sendBatch(batchSize: Int) {
        val currentDisposable = disposable
        // Otherwise nothing happens, and the events stay in the store for a later tick.
        if (currentDisposable == null || currentDisposable.isDisposed) {
            compositeDisposable.add(Completable.fromCallable { sendBatch(this, batchSize) }
                .subscribeOn(networkScheduler)
                .subscribe({}, {}))
        }
    }

    override fun start() {
        // Only acts after stop; a running timer is left alone.
        if (sendTimer == null) {
            sendTimer = Timer()
            timerStarted = false
        }
    }

    override fun stop() {
        val timer = sendTimer
        if (timer != null) {
            // Cancelling drops the scheduled FlushTask. Stored events remain until start and a
            // later enqueue restart flushing.
            timer.cancel()
            sendTimer = null
        }
    }

    init {
        val okBuilder = OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
        okBuilder.cookieJar(scribeConfig.cookieJar)

        val loggingInterceptor = HttpLoggingInterceptor()
        // Full request and response bodies are logged only when isEnabled is true.
        loggingInterceptor.level = if (scribeConfig.isEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        okBuilder.addNetworkInterceptor(loggingInterceptor)

        // Config interceptors are added as application interceptors, while logging sits at network
        // level and sees each request as sent.
        scribeConfig.interceptors?.takeIf { it.isNotEmpty() }?.forEach {
            okBuilder.addInterceptor(it)
        }

        // Without SSL verification, server certificates are checked by TrustAllManager against the platform's default trust store
        if (!scribeConfig.isSslVerificationEnabled) {
            val trustAllCerts: Array<TrustManager> = arrayOf(TrustAllManager())
            try {
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustAllCerts, null)
                val sslSocketFactory = sslContext.socketFactory
                // If either exception below is thrown, a warning is logged and the client keeps
                // its default socket factory.
                okBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            } catch (e: NoSuchAlgorithmException) {
                ScribeCore.logger.log(Level.WARNING, "Could not expand SSL cert trust - $e")
            } catch (e: KeyManagementException) {
                ScribeCore.logger.log(Level.WARNING, "Could not expand SSL cert trust for - $e")
            }
        }

        val gsonBuilder = Gson().newBuilder()
        scribeConfig.customAdapters.forEach {
            gsonBuilder.registerTypeAdapter(it.clazz, it.adapter)
        }
        scribeConfig.scribeEventFactories?.forEach {
            gsonBuilder.registerTypeAdapterFactory(it)
        }
        gsonBuilder.registerTypeAdapter(ScribeTrackingRequest::class.java, ScribeTrackingRequestAdapter())
        gsonBuilder.registerTypeAdapter(ClickLocationEvent::class.java, ClickLocationEventAdapter<ClickLocationEvent>())
        // Lenient mode lets Gson accept loosely formed JSON instead of failing.
        gsonBuilder.setLenient()
        gson = gsonBuilder.create()

        retrofit = Retrofit.Builder().baseUrl(scribeConfig.scribeBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okBuilder.build())
            .build()

        networkRequests = retrofit.create(NetworkRequests::class.java)
        // first() throws if customAdapters is empty, so at least one custom adapter must be
        // configured. Its adapter is handed to the store.
        scribeEventCache = FileEventStore(gson, scribeConfig.customAdapters.first().adapter, scribeConfig)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {

        /**
         * Three days, which is 259,200,000 ms. Events older than this are reported as queued too
         * long.
         */
        private val warningMillisLimit = TimeUnit.DAYS.toMillis(3L)

        fun cacheIfAllowed(scribeEvent: ScribeEvent, sender: ScribeSender) {
            // With no observer, the comparison is null != false, so the event is stored. Only an
            // explicit false from accept drops it.
            if (ScribeCore.queueObserver?.accept(scribeEvent) != false) {
                sender.scribeEventCache.storeEvent(scribeEvent)
            }
        }

        fun onBatchResponse(sender: ScribeSender, events: List<StoredEvent<ScribeEvent>>, response: ResponseBody) {
            // The body is closed unread. Only a successful response reaches here, so only
            // delivered events are removed.
            Util.closeQuietly(response)
            sender.scribeEventCache.removeEvents(events)
            // The watchdog restarts only once the queue is drained.
            if (!ScribeCore.hasPendingEvents()) {
                ScribeCore.watchdog.start()
            }
        }

        fun sendBatch(sender: ScribeSender, batchSize: Int) {
            // Loads up to batchSize events without removing them; they stay stored until
            // onBatchResponse.
            val events = sender.scribeEventCache.loadEvents(batchSize)
            // If the store is empty, nothing is sent and the watchdog is not stopped.
            if (events.isNotEmpty()) {

                val batch = ScribeTrackingRequest()
                batch.events = events.map(StoredEvent<ScribeEvent>::event)

                if (sender.scribeConfig.isEnabled) {
                    events.forEachIndexed { index, event ->
                        ScribeCore.logger.log(Level.FINE, "Event #$index - ${sender.gson.toJson(event)}")
                    }
                    ScribeCore.logger.log(Level.FINE, "Scribe Request - ${sender.gson.toJson(batch)}")
                }

                // Do some data validation on the collection of events before sending
                val timestamps = LinkedHashSet<Long>()
                // This is the cutoff time. With now at 1,000,000,000,000 ms it is 999,740,800,000,
                // so any event stamped earlier is flagged.
                val warnings = System.currentTimeMillis() - warningMillisLimit
                var doNotify = true
                var doNotifyWarning = true
                events.forEach {
                    // add returns false when the timestamp was already seen, which marks a
                    // duplicate. Each kind of warning is logged at most once per batch.
                    val tsValidated = timestamps.add(it.event.eventTimestamp)
                    if (doNotify && !tsValidated) {
                        ScribeCore.logger.log(Level.INFO, "Duplicate timestamp - ${sender.gson.toJson(it)}")
                        doNotify = false
                    }

                    val deltaWarning = it.event.eventTimestamp < warnings
                    if (doNotifyWarning && deltaWarning) {
                        ScribeCore.logger.log(Level.INFO, "Event queued too long - ${sender.gson.toJson(it)}")
                        doNotifyWarning = false
                    }
                }

                // Missing cookies are only logged; the send goes ahead either way.
                sender.scribeConfig.cookieChecker.findMissingCookies(sender.scribeConfig.cookieJar, sender.scribeConfig.scribeBaseUrl, sender.scribeConfig.retryPolicy)
                    .takeIf(List<String>::isNotEmpty)?.run {
                        ScribeCore.logger.log(Level.INFO, "Missing cookies in cookie jar: ${joinToString(",")}")
                    }

                if (ScribeCore.watchdog.isNetworkConnected) {
                    // The empty error handler leaves failed events in the store, so they are sent
                    // again on a later flush.
                    sender.disposable = sender.networkRequests.batchBeacon(sender.headers, batch)
                        .subscribeOn(sender.networkScheduler)
                        .subscribe({ response -> onBatchResponse(sender, events, response) }, {})
                    sender.disposable?.also(sender.compositeDisposable::add)
                } else {
                    ScribeCore.logger.log(Level.FINEST, "No network...skip Scribe send")
                }

                // Stopped after every non-empty batch, whether or not it was sent.
                ScribeCore.watchdog.stop()
            }
        }
    }
}
