/*
 * Holds the views of the compatible-products section, a carousel and a section header, each looked
 * up by id once when the holder is created. It adds no SectionFlow members of its own.
 */
package d.a.dravabex.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.pdp.compatibleproducts.R
import app.section.SectionContract
import com.eldaza.component.common.sectionheader.SectionHeaderComponent
import com.eldaza.component.foundational.carousel.CarouselComponent

class DravaBexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
    val recyclerView: CarouselComponent = itemView.findViewById(R.id.pdp_compatible_products_recycler_view)
    val header: SectionHeaderComponent = itemView.findViewById(R.id.pdp_compatible_products_header)
}
