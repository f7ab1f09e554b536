/*
 * Publishes startup outcomes to subscribers through a single subject, and each emit method pushes
 * its event straight away.
 */
package app.startup2

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class StartupEventRelay : StartupListener, StartupSource {

    /**
     * Subscribers see only events emitted after they subscribe, and earlier events are not
     * replayed.
     */
    private val startupSubject = PublishSubject.create<StartupEvent>()

    fun observeStartup(): Observable<StartupEvent> {
        return startupSubject.hide()
    }

    fun emitBelowMinimumVersion() = startupSubject.onNext(StartupEvent.BelowMinimumVersion)
    fun emitStartupComplete() = startupSubject.onNext(StartupEvent.StartupComplete)
    fun emitStartupError() = startupSubject.onNext(StartupEvent.StartupError)
}
