/*
 * Base class for a component that keeps Scribe events in an event store and sends them in batches.
 * Subclasses supply the queue and the enqueue, send, start and stop steps.
 */
package app.tracking.core

import io.reactivex.Scheduler
import scribe.event.ScribeEvent
import scribe.storage.EventStore

abstract class AbstractScribeNetworkManager(
    private val scribeConfig: ScribeConfig,
    private val networkScheduler: Scheduler
) {

    abstract val eventQueue: EventStore<ScribeEvent>
    abstract fun enqueue(event: ScribeEvent)
    /**
     * If no size is passed, the batch size is the config's maxBatchSize.
     */
    abstract fun sendBatch(batchSize: Int = scribeConfig.maxBatchSize)
    abstract fun start()
    abstract fun stop()
}
