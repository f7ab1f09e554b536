/*
 * Runs device profiling through the TMX SDK and exposes each result as an RxJava stream. The SDK
 * config is built from the constructor values, and init runs lazily on the first startProfiling
 * call. After that, each call builds a fresh session id, starts profiling, and returns the
 * publisher of a new ProfilingResultNotifier, which the SDK fills in when it calls complete. The
 * isInitialized flag is the only mutable state shared between calls.
 */
package app.fraud.tmx

import android.content.Context
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logErrorWrapper
import app.model.TMXProfilingDataModel
import app.network.Environment2 as Environment
import com.threatmetrix.TrustDefender.TMXConfig
import com.threatmetrix.TrustDefender.TMXEndNotifier
import com.threatmetrix.TrustDefender.TMXProfiling
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections
import com.threatmetrix.TrustDefender.TMXProfilingHandle
import com.threatmetrix.TrustDefender.TMXProfilingOptions
import com.threatmetrix.TrustDefender.TMXStatusCode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.concurrent.TimeUnit
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import logging.frontend.LogFrameworkStarter

open class TmxProfiler(
    environment: Environment,
    context: Context?,
    private val citiTmxUuid: String?,
    private val tmxProfiling: TMXProfiling
) {

    private var isInitialized = false
    private val profilingConnections: TMXProfilingConnections = TMXProfilingConnections()
        .setConnectionTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .setRetryTimes(RETRY_TIMES)

    /**
     * The org id is chosen by environment.isDev. The context is passed through even when it is
     * null.
     */
    private val config = TMXConfig()
        .setOrgId(if(environment.isDev) {
            ORG_ID_DEV
        } else {
            ORG_ID_PROD
        })
        .setFPServer(FP_SERVER)
        .setContext(context)
        .setProfilingConnections(profilingConnections)

    @Throws(NoSuchAlgorithmException::class)
    open fun startProfiling(): Observable<TMXProfilingDataModel> {
        if (!isInitialized) {
            try {
                tmxProfiling.init(config)
            } catch (e: Exception) {
                LogFrameworkStarter.logErrorWrapper(
                    TAG,
                    ERROR_MSG_TMX_INIT,
                    NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, ERROR_MSG_TMX_INIT, e)
                )
            }
            // The flag is set even when init throws, so a failed init is logged once and never
            // retried by this instance.
            isInitialized = true
        }

        val result = ProfilingResultNotifier()
        val options = TMXProfilingOptions()

        // session id is the hex-encoded SHA-256 hash of timestamp, uuid and suffix
        val sessionId = MessageDigest.getInstance(SHA_256)
            .digest("${Date()}${citiTmxUuid}$TMX_SUFFIX".toByteArray())
            .joinToString("", transform = ByteHexFormatter)

        // The digest's 32 bytes give a 64-character id. A null uuid enters the hash as the text
        // null. Date's text form has one-second resolution, so calls within the same second with
        // the same uuid share an id.
        tmxProfiling.profile(options.setSessionID(sessionId), result)

        // A PublishSubject replays nothing, so only subscribers attached before complete fires see
        // the result. No completion or error is ever sent.
        return result.resultPublisher
    }

    open class ProfilingResultNotifier : TMXEndNotifier {
        val resultPublisher: PublishSubject<TMXProfilingDataModel> = PublishSubject.create()

        override fun complete(res: TMXProfilingHandle.Result?) {
            // A null result or a null session id emits nothing. Otherwise the boolean is true only
            // for TMX_OK.
            res?.sessionID?.let { sessionId ->
                resultPublisher.onNext(
                    TMXProfilingDataModel(sessionId, res.status == TMXStatusCode.TMX_OK)
                )
            }
        }
    }

    companion object {
        private const val FP_SERVER = "content22.citibankonline.com"
        private const val TAG = "a"
        private val PACKAGE_NAME = TmxProfiler::class.java.`package`?.name

        private const val ORG_ID_DEV = "YOUR_TMX_ORG_ID_DEV"
        private const val ORG_ID_PROD = "YOUR_TMX_ORG_ID_PROD"

        /**
         * The timeout is in seconds, as set on the profiling connections above.
         */
        private const val CONNECTION_TIMEOUT = 30
        private const val RETRY_TIMES = 3

        private const val ERROR_MSG_TMX_INIT = "Error initializing TMX SDK"

        private const val TMX_SUFFIX = "FACQ"

        private const val SHA_256 = "SHA-256"
    }
}
