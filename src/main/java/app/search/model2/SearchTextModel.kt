package app.search.model2

import app.databinding26.model.BaseDataModel
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the subject that carries the search text.
 * Reading [searchText] returns the subject's current value, setting it
 * sends the new value into the subject that is passed into the constructor.
 */
class SearchTextModel(private val searchTextSubject: BehaviorSubject<String>) : BaseDataModel() {

    /**
     * The getter throws if the subject has no current value. The setter only emits into the
     * subject, which holds the text.
     */
    var searchText: String
        get() = searchTextSubject.value!!
        set(value) {
            searchTextSubject.onNext(value)
        }
}
