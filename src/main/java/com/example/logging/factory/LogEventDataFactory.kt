package com.example.logging.factory

import app.logging.event.LogEvent

/**
 * Makes the event that the queue proxy stores from one it received.
 */
interface LogEventDataFactory {
    fun create(logEventData: LogEvent): LogEvent
}
