/*
 * Tells DiffUtil how two carousel item lists differ. Items with equal uuid_ count as the same
 * item, and equals decides whether that item's content changed, so an edit that keeps its uuid_
 * shows up as a change.
 */
package app.recycler.scroll

import androidx.recyclerview.widget.DiffUtil
import app.productcard.adapters.ViewModelOwner

class CarouselDiffCallback<V : ViewModelOwner>(private val data: List<V>, private val new: List<V>) : DiffUtil.Callback() {
    override fun getOldListSize() = data.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return data[oldItemPosition].uuid_ == new[newItemPosition].uuid_
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return data[oldItemPosition] == new[newItemPosition]
    }
}
