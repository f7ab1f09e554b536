package app.favorites

import com.eldaza.models.responses.ItemListEdge
import io.reactivex.Observable as m_2

/**
 * Read side of idea-board events, with one stream per event kind.
 */
interface BrareFenSource {
    fun removedItems(): m_2<BrareFenRemove>
    fun addedItems(): m_2<BrareFenAdd>
    fun changedItems(): m_2<List<ItemListEdge>>
}
