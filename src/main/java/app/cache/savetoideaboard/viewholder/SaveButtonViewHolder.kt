/*
 * Finds the container and the save button in the inflated view once, at construction, so the
 * layout must contain both ids.
 */
package app.cache.savetoideaboard.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.section.SectionContract
import app.section.resources.R
import com.eldaza.component.foundational.button.ButtonComponent

/**
 * Holds the save button of the save to idea board section.
 */
class SaveButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), SectionContract.SectionFlow {

  private val saveButtonContainer: ConstraintLayout = itemView.findViewById(R.id.save_button_container)
  /**
   * The cast throws if save_button is missing or is not a ButtonComponent.
   */
  val button = itemView.findViewById<View>(R.id.save_button) as ButtonComponent
}
