/*
 * Packages one log event with the receiver meant to take it, so that running this task passes that
 * event to the receiver's handleData.
 */
package app.analytics.events;

import app.logging.event.LogEvent;
import d.a.x2.a.receiver.DataReceiver;

public final class LogEventRunnable implements Runnable {
    public final DataReceiver service;
    public final LogEvent logEventData;

    @Override
    public final void run() {
        service.handleData(logEventData);
    }

    public LogEventRunnable(DataReceiver service, LogEvent logEventData) {
        this.service = service;
        this.logEventData = logEventData;
    }
}
