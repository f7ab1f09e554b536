package app.core.logging.time

import com.google.common.base.Ticker

/**
 * Source of the time the logging configuration is built with.
 */
object TickerProvider {
    /**
     * The system's nanosecond clock (System.nanoTime).
     */
    fun create(): Ticker = Ticker.systemTicker()
}
