package app.b2b.industry

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Notifies when company identification is changed.
 */
class IndustryChangeNotifier : IndustryContract, IndustryChangeSource {

    /**
     * Single field behind both observeIndustryChanges and publishIndustryChange; every id passed
     * to publishIndustryChange goes through it.
     */
    private val industryChangeSubject = PublishSubject.create<Int>()

    /**
     * Observes on any change in the industry type.
     */
    override fun observeIndustryChanges(): Observable<Int> = industryChangeSubject.hide()

    /**
     * Publishes a change in the industry types.
     */
    fun publishIndustryChange(industryId: Int) = industryChangeSubject.onNext(industryId)
}
