/*
 * Holds the section's nested options RecyclerView, looked up by id once when the holder is
 * created, and marks the holder as a SectionContract.SectionFlow.
 */
package pdp.options.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.pdp.options.R
import app.section.SectionContract

class OptionsRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {
    val recyclerView: RecyclerView = itemView.findViewById(R.id.pdp_options_recycler)
}
