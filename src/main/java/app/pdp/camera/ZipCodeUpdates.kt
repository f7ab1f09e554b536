package app.pdp.camera

import io.reactivex.Observable

class ZipCodeUpdates : ZipCodeUpdateSource {

    private val zipCodeUpdateSubject = l2.b.j0.c.create<Boolean>()
    /**
     * Consumers only read here; values enter through emitZipCodeUpdate.
     */
    val zipCodeUpdates: Observable<Boolean>
        get() = zipCodeUpdateSubject.hide()

    fun emitZipCodeUpdate(zipCodeUpdated: Boolean) = zipCodeUpdateSubject.onNext(zipCodeUpdated)
}
