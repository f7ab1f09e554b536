/*
 * View holder that also acts as a section flow, looking up the registry button once when built so
 * the presenter can style it.
 */
package d.a.h4.registryholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.pdp.core.R
import app.section.SectionContract
import com.eldaza.component.foundational.button.ButtonComponent

internal class FenveRaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    SectionContract.SectionFlow {
    private val fenveRaContainer =
        itemView.findViewById<ConstraintLayout>(R.id.registry_button_container)
    val button: ButtonComponent = itemView.findViewById(R.id.registry_button)
}
