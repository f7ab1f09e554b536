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
     * All requests wait on this lock until their turn is granted, and every release notifies it.
     */
    private val normalRequestLock = Object()
    /**
     * Each queued blocking request is represented by its own token object, and these tokens
     * proceed in FIFO order.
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
        }
    }

    fun awaitTurn(isCurrentRequestBlocking: Boolean) {
        synchronized(normalRequestLock) {
            if (isCurrentRequestBlocking) {
                // A blocking request waits if another blocking request is running or queued, or
                // any normal request is in flight.
                if (hasCurrentBlockingRequest.get() || currentRequestCount.get() > 0 || blockingRequestQueue.isNotEmpty()) {
                    val waiter = Object()
                    blockingRequestQueue.add(waiter)

                    // The token leaves the queue on every way out, an interrupted wait included.
                    try {
                        // This waiter resumes only when it is at the head of the queue and no
                        // blocking request is running.
                        while (blockingRequestQueue.peek() !== waiter || hasCurrentBlockingRequest.get()) {
                            normalRequestLock.wait()
                        }

                        // It still waits for the remaining normal requests to finish.
                        while (currentRequestCount.get() > 0) {
                            normalRequestLock.wait()
                        }
                    } finally {
                        blockingRequestQueue.remove(waiter)
                    }
                }
            } else {
                // Normal requests yield to both a running blocking request and any queued ones.
                while (hasCurrentBlockingRequest.get() || blockingRequestQueue.isNotEmpty()) {
                    normalRequestLock.wait()
                }
            }
        }
    }

    /**
     * All waiters are woken; blocking waiters proceed one at a time in queue order. Normal
     * requests are all released together, but only once no blocking waiter is queued.
     */
    fun notifyNextWaiter() {
        synchronized(normalRequestLock) {
            normalRequestLock.notifyAll()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()
        val currentIsBlockingRequest = blockingRequestChecker.isBlockingRequest(currentRequest)

        // The finally block releases and wakes the next request even if proceed throws.
        try {
            synchronized(normalRequestLock) {
                awaitTurn(currentIsBlockingRequest)

                if (currentIsBlockingRequest) {
                    // The flag and count are updated only after the turn is granted.
                    hasCurrentBlockingRequest.set(true)
                } else {
                    currentRequestCount.incrementAndGet()
                }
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
