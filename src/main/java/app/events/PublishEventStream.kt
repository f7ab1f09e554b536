package app.events

import l2.b.j0.c
import l2.b.m

class PublishEventStream : EventStream {
    private val publishSubject = c<Unit>()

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
