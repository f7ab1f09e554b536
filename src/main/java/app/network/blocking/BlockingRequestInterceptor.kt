package app.network.blocking

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * `BlockingRequestInterceptor` is used to intercept OkHttp Requests and control the flow of network
 * calls depending on whether they are considered blocking by `BlockingRequestChecker`,
 * which essentially allows us to add "blocking" behavior to certain network operations.
 *
 * `BlockingRequestInterceptor` uses a `BlockingRequestChecker` to check the characteristics of each
 * request. Based on the result, the interceptor decides whether the request should be blocking or not.
 */
class BlockingRequestInterceptor(
    private val blockingRequestChecker: BlockingRequestChecker,
) : Interceptor {
    /**
     * Normal requests wait on this lock while a blocking request runs or is queued.
     */
    private val normalRequestLock = Object()
    /**
     * A released blocking waiter waits on this lock until the in-flight normal requests drain.
     */
    private val normalRequestClearoutLock = Object()
    /**
     * Each queued blocking request parks on its own monitor object, and these objects are woken in
     * FIFO order.
     */
    private val blockingRequestQueue = ConcurrentLinkedQueue<Object>()
    /**
     * Counts normal requests that are currently inside proceed.
     */
    private val currentRequestCount = AtomicInteger()
    private val hasCurrentBlockingRequest = AtomicBoolean()

    fun releaseRequest(isCurrentRequestBlocking: Boolean) {
        if (isCurrentRequestBlocking) {
            hasCurrentBlockingRequest.set(false)
        } else {
            currentRequestCount.decrementAndGet() //remove request from count
            synchronized(normalRequestClearoutLock) {
                normalRequestClearoutLock.notify()
            }
        }
    }

    fun awaitTurn(isCurrentRequestBlocking: Boolean) {
        if (isCurrentRequestBlocking) {
            // A blocking request waits if another blocking request is running or any normal
            // request is in flight.
            if (hasCurrentBlockingRequest.get() || currentRequestCount.get() > 0) {
                val waiter = Object()
                blockingRequestQueue.add(waiter)

                // This waiter resumes only when notifyNextWaiter polls this object from the queue.
                synchronized(waiter) {
                    waiter.wait()
                }

                // After being woken, it still waits for the remaining normal requests to finish.
                // Each release notifies once.
                while (currentRequestCount.get() > 0) {
                    synchronized(normalRequestClearoutLock) {
                        normalRequestClearoutLock.wait()
                    }
                }
            }
        } else {
            // Normal requests yield to both a running blocking request and any queued ones.
            if (hasCurrentBlockingRequest.get() || blockingRequestQueue.isNotEmpty()) {
                synchronized(normalRequestLock) {
                    normalRequestLock.wait()
                }
            }
        }
    }

    /**
     * Blocking waiters are woken one at a time. Normal requests are all released together, but
     * only once no blocking waiter is queued.
     */
    fun notifyNextWaiter() {
        if (blockingRequestQueue.isNotEmpty()) {
            val next = blockingRequestQueue.poll()
            next?.let {
                synchronized(it) {
                    it.notify()
                }
            }
        } else {
            synchronized(normalRequestLock) {
                normalRequestLock.notifyAll()
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()
        val currentIsBlockingRequest = blockingRequestChecker.isBlockingRequest(currentRequest)

        // The finally block releases and wakes the next request even if proceed throws.
        try {
            awaitTurn(currentIsBlockingRequest)

            if (currentIsBlockingRequest) {
                // The flag and count are updated only after the turn is granted.
                hasCurrentBlockingRequest.set(true)
            } else {
                currentRequestCount.incrementAndGet()
            }

            // Proceed with the call
            val response = chain.proceed(currentRequest)

            blockingRequestChecker.recordResponse(currentRequest, response)
            return response

        } finally {
            releaseRequest(currentIsBlockingRequest)
            notifyNextWaiter()
        }
    }

}
