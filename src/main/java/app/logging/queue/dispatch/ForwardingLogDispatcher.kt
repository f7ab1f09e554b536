/*
 * Replays queued log events into LogFrameworkStarter in list order. Each attribute becomes a
 * contextual value, with the put call chosen by the value's runtime type. An attribute of any
 * other type falls through the inner when and is dropped. Each log level maps to its matching
 * call, except Failure, which is sent as an info log. A null tag or message is passed as an empty
 * string.
 */
package app.logging.queue.dispatch

import app.logging.context.ContextualInfo
import app.logging.event.LogEvent
import logging.frontend.LogFrameworkStarter

class ForwardingLogDispatcher: LogDispatcher {
    override fun dispatch(logEventDataCollection: List<LogEvent>) {
        logEventDataCollection.forEach {
            // Each branch casts contextualInfo to ContextualInfo<*>. An event holding any other
            // type throws ClassCastException, and the events after it are not dispatched.
            when (it) {
                is LogEvent.Attribute ->
                    when(it.attribute) {
                        is String -> LogFrameworkStarter.putContextualString(it.contextualInfo as ContextualInfo<*>, it.key, it.attribute)
                        is Int -> LogFrameworkStarter.putContextualInt(it.contextualInfo as ContextualInfo<*>, it.key, it.attribute)
                        is Float -> LogFrameworkStarter.putContextualFloat(it.contextualInfo as ContextualInfo<*>, it.key, it.attribute)
                        is Double -> LogFrameworkStarter.putContextualDouble(it.contextualInfo as ContextualInfo<*>, it.key, it.attribute)
                        is Boolean -> LogFrameworkStarter.putContextualBoolean(it.contextualInfo as ContextualInfo<*>, it.key, it.attribute)
                    }
                is LogEvent.Debug -> LogFrameworkStarter.logDebugWithContext(it.contextualInfo as ContextualInfo<*>, it.tag ?: "", it.message ?: "", it.throwable, it.extraData)
                is LogEvent.Error -> LogFrameworkStarter.logErrorWithContext(it.contextualInfo as ContextualInfo<*>, it.tag ?: "", it.message ?: "", it.throwable, it.extraData)
                is LogEvent.Information -> LogFrameworkStarter.logInfoWithContext(it.contextualInfo as ContextualInfo<*>, it.tag ?: "", it.message ?: "", it.throwable, it.extraData)
                is LogEvent.Verbose -> LogFrameworkStarter.logVerboseWithContext(it.contextualInfo as ContextualInfo<*>, it.tag ?: "", it.message ?: "", it.throwable, it.extraData)
                is LogEvent.Warning -> LogFrameworkStarter.logWarningWithContext(it.contextualInfo as ContextualInfo<*>, it.tag ?: "", it.message ?: "", it.throwable, it.extraData)
                is LogEvent.Failure -> LogFrameworkStarter.logInfoWithContext(it.contextualInfo as ContextualInfo<*>, it.tag ?: "", it.message ?: "", it.throwable, it.extraData)
            }
        }
    }
}
