/*
 * RecyclerView holder for the highlights section that acts as its SectionFlow. It looks up the
 * parent, the content container and the see-more container once, at construction, and exposes them
 * through read-only properties.
 */
package pdp.highlights.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.pdp.highlights.R
import app.section.SectionContract

internal open class HighlightsSectionViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

    private val parent: View = itemView.findViewById(R.id.pdp_highlights_section_parent)
    private val contentContainer: ViewGroup = itemView.findViewById(R.id.pdp_highlights_section_content_container)
    private val seeMoreHighlightsContainer: ViewGroup = itemView.findViewById(R.id.pdp_highlights_section_see_more_highlights_container)

    /**
     * sku, owner and state simply return the views already looked up: parent, the see-more
     * container and the content container, in that order.
     */
    val sku: View
        get() = parent

    val owner: ViewGroup
        get() = seeMoreHighlightsContainer

    val state: ViewGroup
        get() = contentContainer
}
