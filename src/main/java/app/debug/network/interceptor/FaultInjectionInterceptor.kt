/*
 * OkHttp interceptor that injects faults from stored preferences: it empties the body of a chosen
 * share of responses and delays each one. The drop pattern is rebuilt only when the stored
 * percentage changes. The lock covers just this bookkeeping, so the network calls and sleeps of
 * concurrent requests overlap.
 */
package app.debug.network.interceptor

import app.permission.primer.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.security.SecureRandom

class FaultInjectionInterceptor(private val globalPreferenceStore: AppPreferences) : Interceptor {

    private var dropPercentage: Int = 0
    private val failingRequestIndexes = mutableListOf<Int>()
    private var trackRequestCount: Int = 0

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val dropThisResponse: Boolean
        synchronized(this) {
            // The counter is not reset on rebuild, so a new pattern starts mid-cycle.
            val previousDropPercentage = dropPercentage
            val dropPercentage = globalPreferenceStore.getInt(DROP_PERCENTAGE_VALUE, 0)
            if (previousDropPercentage != dropPercentage) {
                this.dropPercentage = dropPercentage
                failingRequestIndexes.clear()
                val random = SecureRandom()
                // One random request index (0..99) per percent whose response body gets emptied
                if (dropPercentage > 0) {
                    var addedCount = 0
                    do {
                        addedCount++
                        val randomValue = random.nextInt(100)
                        failingRequestIndexes.add(randomValue)
                    } while (addedCount < dropPercentage)
                }
            }

            // Example: with indexes [12, 57, 88], requests 12, 57 and 88 of every 100 are dropped,
            // and after 99 the counter wraps back to 0.
            dropThisResponse = failingRequestIndexes.contains(trackRequestCount)
            trackRequestCount = (trackRequestCount + 1) % 100
        }

        var response = chain.proceed(chain.request())
        if (dropThisResponse) {
            val originalBody = response.body()!!
            response = Response.Builder()
                    .request(response.request())
                    .protocol(response.protocol())
                    .code(response.code())
                    .message(response.message())
                    .headers(response.headers())
                    .body(ResponseBody.create(originalBody.contentType(), ""))
                    .handshake(response.handshake())
                    .sentRequestAtMillis(response.sentRequestAtMillis())
                    .receivedResponseAtMillis(response.receivedResponseAtMillis())
                    .build()
            // Closing the replaced body releases its underlying connection resources.
            originalBody.close()
        }

        // Every response is delayed by the configured time
        try {
            // The delay is read on every request, so a new value applies immediately. An
            // interruption is rethrown as IOException, the only checked exception intercept
            // declares.
            Thread.sleep(globalPreferenceStore.getInt(DELAY_VALUE, 0).toLong())
        } catch (e: InterruptedException) {
            throw IOException(e)
        }

        return response
    }

    companion object {

        private const val DELAY_VALUE = "delay_value"
        private const val DROP_PERCENTAGE_VALUE = "drop_percentage_value"
    }
}
