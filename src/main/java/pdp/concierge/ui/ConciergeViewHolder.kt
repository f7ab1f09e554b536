/*
 * Holds the concierge row's four views, looked up once at construction, and doubles as the
 * section's SectionFlow. Each lookup is assigned to a non-null type, so a missing id throws at
 * construction.
 */
package pdp.concierge.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.core.pdp.concierge.R
import app.section.SectionContract
import com.eldaza.component.foundational.text.TextComponent

internal class ConciergeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
    val haveQuestionsTextComponent: TextComponent = itemView.findViewById(R.id.have_questions_text_component)
    val expertHelpTextComponent: TextComponent = itemView.findViewById(R.id.help_text)
    val callView: View = itemView.findViewById(R.id.pdp_concierge_call)
    val callNowTextComponent: TextComponent = itemView.findViewById(R.id.concierge_call_number)
}
