package editroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IdResources
import app.databinding2.LayoutResources
import app.editroom.materials.MaterialsVariation
import app.text.util.parseColorOrDefault
import app.ui.components.extensions.resolveColor
import app.design.token.TextColor.SurfaceColor
import com.eldaza.component.foundational.image.ImageComponent
import editroom.viewmodel.EditRoomMaterialViewModel

/**
 * An [RecyclerView.Adapter] for displaying the materials that the user may choose from
 */
class EditRoomMaterialAdapter(
    private val viewModels: ArrayList<EditRoomMaterialViewModel>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /** Recycler View list tile's dimension */
  private var tileDimension: Int = 0

  /** Sets material tile dimension */
  fun setTileDimension(tileDimension: Int) {
    // Only holders created after this call pick up the new size, because the size is applied once
    // when each holder is created.
    this.tileDimension = tileDimension
  }

  override fun getItemCount(): Int = viewModels.size

  /**
   * Update the current viewModels stored in the Adapter
   *
   * If the Adapter is visible on screen and your RecyclerView is bound to it,
   * this triggers the RecyclerView to animate changes as the new models come in
   *
   * @param newViewModels list of [EditRoomMaterialViewModel]
   */
  fun updateViewModels(newViewModels: List<EditRoomMaterialViewModel>) {
    // Calculate the diff
    val diffResult = DiffUtil.calculateDiff(
        EditRoomMaterialDiffCallback(
            oldList = viewModels,
            newList = newViewModels
        )
    )

    // Clear old models and add new models
    this.viewModels.clear()
    // The diff must be computed before clearing, because oldList is this same ArrayList and would
    // otherwise be compared as empty.
    this.viewModels.addAll(newViewModels)

    // Connect the Adapter with DiffUtil with a callback
    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      MaterialViewHolder(
          LayoutInflater.from(parent.context).inflate(
              LayoutResources.room_planner_material_item,
              parent,
              false
          ),
          tileDimension
      )

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as MaterialViewHolder).bind(viewModels[position])
  }

  /** Event handler and UI logic for the [LayoutResources.room_planner_material_item] layout */
  class MaterialViewHolder(view: View, tileDimension: Int) : RecyclerView.ViewHolder(view) {
    /**
     * The ids must exist in room_planner_material_item, or findViewById fails when the holder is
     * created.
     */
    private val cardView: View = itemView.findViewById(IdResources.card_view)
    private val imageComponent: ImageComponent = itemView.findViewById(IdResources.material_image)
    private val selectionIndicator: View = itemView.findViewById(IdResources.selection_indicator)

    /**
     * Uses material tile's dimension for setting RV's card
     * view width and height.
     */
    init {
      // Until setTileDimension is called, the size is 0, so cards created before then get zero
      // width and height.
      val layoutParams = cardView.layoutParams
      layoutParams.width = tileDimension
      layoutParams.height = tileDimension
      cardView.layoutParams = layoutParams
    }

    /**
     * Binds an [EditRoomMaterialViewModel] to the widgets
     *
     * @param viewModel The View Model associated with a single material
     */
    fun bind(viewModel: EditRoomMaterialViewModel) {
      // The listener is set on every bind because recycled holders would otherwise keep calling
      // the previous material's view model.
      cardView.setOnClickListener { viewModel.onCardClicked(it) }

      selectionIndicator.isSelected = viewModel.isSelected

      // Fork the image/color based on the [MaterialsVariation]
      when (viewModel.dataModel.type) {
        MaterialsVariation.IMAGE ->
            imageComponent.setIreId(viewModel.ireId)

        // If the hex is missing or unparsable, the themed surface color is used instead.
        MaterialsVariation.COLOR ->
          imageComponent.setBackgroundColor(
              parseColorOrDefault(
                  viewModel.colorHex,
                  SurfaceColor.resolveColor(cardView.context).colorValue
              )
          )
      }
    }
  }
}
