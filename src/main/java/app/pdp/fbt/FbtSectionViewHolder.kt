/*
 * Looks up the section's nested list and header component once, when the holder is built, and
 * returns those same instances from its getters on every call. The class is open for subclassing.
 */
package app.pdp.fbt

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.jossandmain.R.id as IdRes
import app.section.SectionContract
import com.eldaza.component.common.sectionheader.SectionHeaderComponent

/**
 * Holder for frequently bought together section.
 */
open class FbtSectionViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
    private val recyclerView: RecyclerView = itemView.findViewById(IdRes.pdp_fbt_recycler_view)
    private val header: SectionHeaderComponent = itemView.findViewById(IdRes.pdp_fbt_header)
    fun getRecyclerView(): RecyclerView {
        return recyclerView
    }

    fun getHeader(): SectionHeaderComponent {
        return header
    }
}
