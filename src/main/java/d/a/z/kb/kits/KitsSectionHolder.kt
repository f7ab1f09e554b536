/*
 * Holds the views of a kits section row, each looked up once when the holder is built: a header
 * text and two lists, one for included and one for optional items. It also implements SectionFlow.
 */
package d.a.z.kb.kits

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.feature.pdpkits.R
import app.section.SectionContract
import com.eldaza.component.foundational.text.TextComponent

internal open class KitsSectionHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

    val optionalHeader: TextComponent = itemView.findViewById(R.id.pdp_kits_section_optional_header)
    val includedRecyclerView: RecyclerView = itemView.findViewById(R.id.pdp_kits_section_included_recycler)
    val optionalRecyclerView: RecyclerView = itemView.findViewById(R.id.pdp_kits_section_optional_recycler)
}
