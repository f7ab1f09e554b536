/*
 * Event bus for list changes: producers push through the sink methods and consumers subscribe
 * through the source methods, with bulk changes, single adds and single removes each on its own
 * subject.
 */
package app.favorites

import com.eldaza.models.responses.ItemListEdge
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class BrareFenRelay : BrareFenSink, BrareFenSource {

    /**
     * Each subject is a PublishSubject, so a subscriber sees only events pushed after it
     * subscribes, and nothing is replayed.
     */
    private val brareFenBulkChangeSubject: PublishSubject<List<ItemListEdge>> = PublishSubject.create<List<ItemListEdge>>()
    private val brareFenAddSubject: PublishSubject<BrareFenAdd> = PublishSubject.create<BrareFenAdd>()
    private val brareFenItemRemoveSubject: PublishSubject<BrareFenRemove> = PublishSubject.create<BrareFenRemove>()

    override fun changedItems(): Observable<List<ItemListEdge>> {
        // hide() stops callers from casting back to the subject and pushing events themselves.
        return brareFenBulkChangeSubject.hide()
    }

    override fun changeItems(items: List<ItemListEdge>) {
        brareFenBulkChangeSubject.onNext(items)
    }

    override fun removedItems(): Observable<BrareFenRemove> {
        return brareFenItemRemoveSubject.hide()
    }

    override fun removeItem(brareFenRemove: BrareFenRemove) {
        brareFenItemRemoveSubject.onNext(brareFenRemove)
    }

    override fun addedItems(): Observable<BrareFenAdd> {
        return brareFenAddSubject.hide()
    }

    override fun addItem(brareFenAdd: BrareFenAdd) {
        brareFenAddSubject.onNext(brareFenAdd)
    }
}
