/*
 * Sets up the brick's nested RecyclerView, a vertical list backed by ValuePropsAdapter over the
 * given strings, once in init.
 */
package d.a.b6.warranty.valueprops

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.holder.BrickViewHolder
import app.core.services.R

class ValuePropsViewHolder(itemView: View, private val items: List<String>) : BrickViewHolder(itemView) {
    private val recycler: RecyclerView = itemView.findViewById(R.id.warranty_value_props_recycler)!!

    init {
        // false keeps the usual top-to-bottom order, with no reversed layout.
        recycler.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        val adapter = ValuePropsAdapter(items)
        recycler.adapter = adapter
    }
}
