package app.events

import io.reactivex.subjects.PublishSubject as c
import io.reactivex.Observable as m

class PublishEventStream : EventStream {
    private val publishSubject = c.create<Unit>()

    /**
     * Hands out hide() rather than the field, so only emit() calls onNext.
     */
    fun observe(): m<Unit> {
        return publishSubject.hide()
    }

    fun emit() {
        publishSubject.onNext(Unit)
    }
}
