package app.fresco.monitor

import app.metrics.handler.MetricsHandlerType
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.facebook.drawee.backends.pipeline.info.ImagePerfData
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener

/**
 * Subscribes to Fresco events and logs performance metrics of image fetches
 * by fetch type. Includes server fetch time, memory cache fetch time,
 * disk cache fetch time, etc.
 *
 * The durations are kept in a simple in-memory map of lists, and a metric is
 * only sent once SEND_METRIC_THRESHOLD durations have been collected for a fetch type.
 */
class FetchMetricsListener(private val performanceManager: PerformanceManager) : ImagePerfDataListener {

    /**
     * Only statuses 3, 4 and 5 are recorded, and only when both timestamps are set. The duration
     * is the request end time minus its start time.
     */
    override fun onImageLoadStatusUpdated(requestInfo: ImagePerfData, status: Int) {
        if (status in TERMINAL_IMAGE_LOAD_STATUSES) {
            if (requestInfo.imageRequestEndTimeMs != UNSET_VALUE && requestInfo.imageRequestStartTimeMs != UNSET_VALUE) {
                val duration = requestInfo.imageRequestEndTimeMs - requestInfo.imageRequestStartTimeMs
                // Status 4 is always CANCELLED, whatever the image origin.
                val imageFetchType = if (status == 4) {
                    ImageFetchType.CANCELLED
                } else {
                    when (requestInfo.imageOrigin) {
                        2 -> ImageFetchType.SERVER
                        3 -> ImageFetchType.DISK_CACHE
                        4, 5, 6 -> ImageFetchType.MEMORY_CACHE
                        7 -> ImageFetchType.LOCAL
                        else -> ImageFetchType.UNKNOWN
                    }
                }

                // The first duration for a type creates its list. Later ones are appended until
                // SEND_METRIC_THRESHOLD is reached.
                metricsMap[imageFetchType]?.let { metricList ->
                    metricList.add(duration)

                    // On the tenth duration only the last value is sent, for example 120 ms tagged
                    // with the type's value. The other nine are discarded.
                    if (metricList.size >= SEND_METRIC_THRESHOLD) {
                        val lastDuration = metricList.last()
                        if (lastDuration > 0) {
                            val tags = setOf(MetricsHandlerType.FIREBASE)
                            performanceManager.startMeasurementWithTags(
                                kind = PerformanceManager.MetricKind.IMAGE_CACHE,
                                screen = PerformanceScreen.IMAGE_CACHE,
                                name = FRESCO_PERFORMANCE_METRICS,
                                tags = tags
                            ).startWithDuration(
                                duration = lastDuration,
                                tags = mapOf(FETCH_TYPE_TAG to imageFetchType.value)
                            )
                        }

                        // The list is cleared even when nothing was sent because the last duration
                        // was zero or less.
                        metricList.clear()
                    }
                } ?: run {
                    metricsMap.put(imageFetchType, mutableListOf(duration))
                }
            }
        }
    }

    override fun onImageVisibilityUpdated(requestInfo: ImagePerfData, status: Int) {
        // no op
    }

    companion object {
        private const val UNSET_VALUE: Long = -1
        private const val SEND_METRIC_THRESHOLD = 10
        private const val FETCH_TYPE_TAG = "fetchType"
        private const val FRESCO_PERFORMANCE_METRICS = "FrescoPerformanceMetrics"
        private val TERMINAL_IMAGE_LOAD_STATUSES: Set<Int> =
            setOf(
                3, 4, 5
            )

        /**
         * The map lives in the companion, so every listener instance shares the same counts.
         */
        private val metricsMap: HashMap<ImageFetchType, MutableList<Long>> = HashMap()
    }
}
