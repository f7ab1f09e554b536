/*
 * Relays zip code update flags through a PublishSubject. Subscribers receive only values emitted
 * after they subscribe. hide() stops callers from casting the stream back to the subject.
 */
package app.pdp.camera

import io.reactivex.Observable

class ZipCodeUpdates : ZipCodeUpdateSource {

    private val zipCodeUpdateSubject = io.reactivex.subjects.PublishSubject.create<Boolean>()
    val zipCodeUpdates: Observable<Boolean>
        get() = zipCodeUpdateSubject.hide()

    fun emitZipCodeUpdate(zipCodeUpdated: Boolean) = zipCodeUpdateSubject.onNext(zipCodeUpdated)
}
