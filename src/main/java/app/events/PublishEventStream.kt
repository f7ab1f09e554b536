/*
 * Signal-only stream: emit pushes Unit to current subscribers only, and observe hides the subject
 * so callers can't emit.
 */
package app.events

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class PublishEventStream : EventStream {
    private val publishSubject = PublishSubject.create<Unit>()

    fun observe(): Observable<Unit> {
        return publishSubject.hide()
    }

    fun emit() {
        publishSubject.onNext(Unit)
    }
}
