/*
 * Read side of the list relay, exposing removals, adds and bulk changes as streams for
 * subscribers.
 */
package app.favorites

import com.eldaza.models.responses.ItemListEdge
import io.reactivex.Observable

interface BrareFenSource {
    fun removedItems(): Observable<BrareFenRemove>
    fun addedItems(): Observable<BrareFenAdd>
    fun changedItems(): Observable<List<ItemListEdge>>
}
