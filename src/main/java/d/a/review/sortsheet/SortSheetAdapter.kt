/*
 * Shows each sort label as a centered action-text row with a divider; each row's click reports its
 * position to the SortItemListener given at construction, which the selection handler turns into a
 * sort order.
 */
package d.a.review.sortsheet

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.divider.NormalDividerFactory
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as DefaultAppearance
import app.core.review.R
import app.ar.util.HelperUtils
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.divider.DividerComponent

class SortSheetAdapter(
  private val sortSettings: List<String>,
  private val interaction: SortItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount() = sortSettings.size

  /**
   * The cast holds because onCreateViewHolder creates only SortItemViewHolder, whatever the
   * viewType.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as SortItemViewHolder).bind(sortSettings[position], position, interaction)
  }

  /**
   * attachToRoot is false because RecyclerView attaches each row itself and rejects a view that
   * already has a parent.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SortItemViewHolder(
    HelperUtils.inflaterFor(parent, "parent").inflate(R.layout.reviews_bottom_sheet_sort_item,  parent, false)
  )

  class SortItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Looked up once per holder and reused across binds.
    private var sortActionItemComponent = view.findViewById<ActionTextComponent>(R.id.reviews_sort_item)
    private var dividerComponent = view.findViewById<DividerComponent>(R.id.review_sort_by_item_divider)

    fun bind(sortItem: String, position: Int, interaction: SortItemListener) {
      sortActionItemComponent.componentViewModel = (
        ActionTextComponent.ActionTextViewModel(
          actionTextStyle = ActionTextStyle(
            drawableColor = DefaultAppearance,
            fontAttributes = FontAttributes(
              ActionTextStyle.ActionTextFontColor.PrimaryLabel,
              ActionTextStyle.ActionTextFontSize.FontSize1000,
              ActionTextStyle.ActionTextFontStyle.BaseRegular
            )
          )
        ).apply {
          text = sortItem
          // The lambda captures the position passed at bind time; the adapter never changes its
          // list, so it stays the row's index.
          onClick = { interaction.onSortItemSelected(position) }
          textGravity = Gravity.CENTER
        }
      )

      // A new divider view model is built on every bind, placed on both sides like the presenter's
      // divider.
      dividerComponent.componentViewModel = (
        NormalDividerFactory.createNormalDivider().apply {
          placement = DividerComponent.Placement.Both
        }
      )
    }
  }

  interface SortItemListener {
    fun onSortItemSelected(id: Int)
  }
}
