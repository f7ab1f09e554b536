/*
 * Write side of the list relay, publishing removals, adds and bulk changes.
 */
package app.favorites

import com.eldaza.models.responses.ItemListEdge

interface BrareFenSink {
    fun removeItem(brareFenRemove: BrareFenRemove)
    fun changeItems(items: List<ItemListEdge>)
    fun addItem(brareFenAdd: BrareFenAdd)
}
