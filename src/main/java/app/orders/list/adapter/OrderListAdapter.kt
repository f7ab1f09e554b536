/*
 * Shows filter option models in a RecyclerView, with each row a text view that shows the option's
 * title and forwards clicks to that option. Both the row layout and the data arrive through
 * ListUpdateListener callbacks. onPositionSelected supplies the layout resource, and
 * onItemsUpdated replaces the whole list and redraws it.
 */
package app.orders.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.myaccount.orderdetail.cells.FilterOptionItemModel
import app.myorders.R
import d.a.e3.h.listeners.ListUpdateListener

/**
 * Adapter responsible for displaying a list of items for selecting to filter orders by
 */
class OrderListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListUpdateListener<FilterOptionItemModel> {
    private var viewModels: List<FilterOptionItemModel> = listOf()
    /**
     * This starts at 0, which is not a layout, so onPositionSelected must run before any view
     * holder is inflated.
     */
    private var itemLayout: Int = 0
    override fun onPositionSelected(@LayoutRes position: Int) {
        itemLayout = position
    }

    override fun onItemsUpdated(viewModels: List<FilterOptionItemModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = viewModels.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as ItemViewHolder).run {
            val item = viewModels[position]
            val selectedFilterName = itemView.findViewById<AppCompatTextView>(R.id.selected_filter_name)
            selectedFilterName.text = item.getTitle()
            // The listener is set again on each bind, so a recycled row clicks through to the item
            // it currently shows.
            itemView.findViewById<AppCompatTextView>(R.id.selected_filter_name).setOnClickListener {
                item.onFilterClicked(it)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(LayoutInflater.from(viewGroup.context).inflate(itemLayout, viewGroup, false))

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
