package app.favorites

import com.eldaza.models.responses.ItemListEdge
import io.reactivex.subjects.PublishSubject as c
import io.reactivex.Observable as m_2

/**
 * Implements both the sink and the source, so a single shared instance connects whoever posts
 * idea-board events with whoever observes them. Each event kind keeps its own stream, so adds,
 * removes and bulk changes are never mixed.
 */
class BrareFenRelay : BrareFenSink, BrareFenSource {

    private val brareFenBulkChangeSubject: c<List<ItemListEdge>> = c.create<List<ItemListEdge>>()
    private val brareFenAddSubject: c<BrareFenAdd> = c.create<BrareFenAdd>()
    private val brareFenItemRemoveSubject: c<BrareFenRemove> = c.create<BrareFenRemove>()

    override fun changedItems(): m_2<List<ItemListEdge>> {
        return brareFenBulkChangeSubject.hide()
    }

    override fun changeItems(items: List<ItemListEdge>) {
        brareFenBulkChangeSubject.onNext(items)
    }

    override fun removedItems(): m_2<BrareFenRemove> {
        return brareFenItemRemoveSubject.hide()
    }

    override fun removeItem(brareFenRemove: BrareFenRemove) {
        brareFenItemRemoveSubject.onNext(brareFenRemove)
    }

    override fun addedItems(): m_2<BrareFenAdd> {
        return brareFenAddSubject.hide()
    }

    override fun addItem(brareFenAdd: BrareFenAdd) {
        brareFenAddSubject.onNext(brareFenAdd)
    }
}
