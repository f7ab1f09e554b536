/*
 * Observer that passes each QueueProxyInternalError it receives to the given reporter's dispatch;
 * it overrides only onNext.
 */
package app.brick2

import app.logging.config2.QueueProxyInternalError
import app.logging.reporter.CrashlyticsLogCatReporter
import d.a.x2.a.observable.Observer

class BrickStrategyObserver(private val strategy: CrashlyticsLogCatReporter) : Observer<QueueProxyInternalError> {

    override fun onNext(data: QueueProxyInternalError) {
        strategy.dispatch(data)
    }
}
