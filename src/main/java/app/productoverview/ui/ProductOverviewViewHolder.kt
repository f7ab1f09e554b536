/*
 * Wraps an item view as a section flow and exposes its nested recycler view. Construction fails if
 * the layout lacks that id.
 */
package app.productoverview.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.productoverview.R
import app.section.SectionContract

open class ProductOverviewViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView),
    SectionContract.SectionFlow {
    val recyclerView: RecyclerView =
        itemView.findViewById(R.id.pdp_product_overview_recycler_view)
}
