/*
 * Holds the views of one carousel section: a header title, a see-all action and a nested item
 * list, each found by id once when the holder is created from its inflated layout.
 */
package pdp.carousels.common.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.section.SectionContract
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.pdp.carouselscommon.R

open class CarouselHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
    private val parent: View = itemView.findViewById(R.id.pdp_carousel_parent)
    /**
     * These are open, so a subclass can override the lookup.
     */
    open val header: TextComponent = itemView.findViewById(R.id.pdp_carousel_header)
    open val seeAll: ActionTextComponent = itemView.findViewById(R.id.pdp_carousel_see_all_action)
    open val recycler: RecyclerView = itemView.findViewById(R.id.pdp_carousel_recycler_view)
}
