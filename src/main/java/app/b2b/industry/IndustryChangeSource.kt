package app.b2b.industry

import io.reactivex.Observable

/**
 * Exposes a source of events related to industry changes.
 */
interface IndustryChangeSource {

    /**
     * Provides an [Observable] of the changed industry ids.
     */
    fun observeIndustryChanges(): Observable<Int>
}
