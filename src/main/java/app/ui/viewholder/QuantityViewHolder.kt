/*
 * Holds an item view for a RecyclerView and keeps a separate quantity view holder, which getOwner
 * returns to callers.
 */
package app.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.section.SectionContract
import com.example.pdp.sections.quantity.view.holder.QuantityViewHolder as BaseQuantityViewHolder

class QuantityViewHolder(
    itemView: View,
    private val viewAdapter: BaseQuantityViewHolder
) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

    fun getOwner() = viewAdapter

}
