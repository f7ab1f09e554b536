package app.network.blocking

import okhttp3.Request
import okhttp3.Response

/**
 * This class checks if a given OkHttp Request is meant to be sent in a blocking manner or not.
 *
 * A request should be blocking if
 * - the request URL contains [domain] AND the last successful network call to [domain] happened more than [sessionTimeoutMillis] ago
 * - OR the request has a query parameter called `blocking` whose first value is `true`
 *
 * [sessionTimeoutMillis] represents the duration in milliseconds after which a request to [domain] is considered a blocking request.
 * Defaults to 1800000 milliseconds (30 minutes).
 *
 * @property domain The domain that request URLs are checked against.
 * @property currentTimeProvider The provider used to get the current time in milliseconds.
 * Defaults to SystemTimeProvider which uses the elapsed realtime since boot.
 * @property sessionTimeoutMillis Represents the duration in milliseconds after which a request to [domain] is considered a blocking request.
 * Defaults to 1800000 milliseconds (30 minutes).
 *
 * @constructor creates an instance of `BlockingRequestChecker`.
 */
open class BlockingRequestChecker(
    private val domain: String,
    private val currentTimeProvider: TimeProvider = SystemTimeProvider(),
    private val sessionTimeoutMillis: Long = SESSION_TIMEOUT,
) {

    companion object {
        /**
         * This lives in the companion object, so all instances share it whatever their domain. It
         * starts at 0, so the first matching request only blocks if uptime already exceeds the
         * timeout.
         */
        private var lastNetworkCallMillis = 0L
        private const val SESSION_TIMEOUT = 1800000L // 30 minutes
    }

    open fun isBlockingRequest(request: Request): Boolean {
        val url = request.url()
        // The comparison is strict. With a 1800000 ms timeout, exactly 30 minutes after the last
        // success is not yet expired.
        val sessionExpired = currentTimeProvider.currentTimeMillis() - lastNetworkCallMillis > sessionTimeoutMillis
        // The domain check is a substring match on the whole URL, so it also hits domain text in a
        // path or query.
        return ((url.toString().contains(domain) && sessionExpired) ||
            "true" == url.queryParameter("blocking"))
    }

    open fun recordResponse(request: Request, response: Response) {
        // Only successful responses to the domain extend the session. Failures leave the old
        // timestamp in place.
        if (response.isSuccessful && request.url().toString().contains(domain)) {
            lastNetworkCallMillis = currentTimeProvider.currentTimeMillis()
        }
    }
}
