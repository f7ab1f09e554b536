package app.tracking.event3

/**
 * Batch of [ScribeSPV3Event]s with the time the batch was created.
 */
class TimestampedBatch(
    private val events: List<ScribeSPV3Event>
) {
   /**
    * Set once at construction, in epoch milliseconds, not when the batch is sent.
    */
   private val batchTimestamp: Long = System.currentTimeMillis()
}
