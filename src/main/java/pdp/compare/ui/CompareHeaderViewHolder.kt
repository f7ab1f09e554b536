/*
 * Holds the compare section header's views, each looked up by id once when the holder is built:
 * the parent, the title, the see-all action and the nested list of compare cards. The fields are
 * open and may be overridden in subclasses.
 */
package pdp.compare.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.section.SectionContract
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent
import pdp.compare.R

open class CompareHeaderViewHolder(
		itemView: View
) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
	open val parent: View = itemView.findViewById(R.id.pdp_compare_parent)
	open val header: TextComponent = itemView.findViewById(R.id.pdp_compare_header)
	open val seeAll: ActionTextComponent = itemView.findViewById(R.id.pdp_compare_see_all_action)
	open val recyclerView: RecyclerView = itemView.findViewById(R.id.pdp_compare_recycler_view)
}
