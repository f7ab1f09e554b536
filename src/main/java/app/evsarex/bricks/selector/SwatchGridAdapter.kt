/*
 * A Brick that shows one swatch material group: a title, a one-line description, a see-more action
 * and a nested RecyclerView of swatch images. On each bind it copies the prepared text and
 * visibility values from SwatchMaterialViewModel onto the holder's views. It then attaches its
 * single BrickDataManager to the holder's RecyclerView and replaces that manager's bricks with one
 * image brick per SwatchImageDataModel. Each image brick wraps its data model in a new
 * SwatchImageViewModel that shares the material view model's imageInteractions.
 */
package app.evsarex.bricks.selector

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.core.main.BR
import app.evsarex.R
import app.databinding26.brick.Brick
import app.databinding.DataBindingBrick
import app.databinding26.holder.BrickViewHolder
import app.databinding26.config.BrickConfig
import app.databinding26.behavior.BrickBehavior as BrickLayoutParams
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

open class SwatchGridAdapter constructor(
    private val viewModel: SwatchMaterialViewModel,
        private val brickPaddingFactory: BrickPaddingFactory
) : Brick(BrickConfig(), brickPaddingFactory.createPadding(R.dimen.four_dp, R.dimen.eight_dp)) {

    private val swatchesDataManager: BrickDataManager = BrickDataManager()
    private val layout: Int = R.layout.evsarex_brick_selector_grid

    override fun createViewHolder(view: View): BrickViewHolder {
        return SwatchGridViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return layout
    }

    override fun bindViewHolder(viewHolder: BrickViewHolder) {
        // Holders of any other type are left untouched.
        if (viewHolder is SwatchGridViewHolder) {
            viewHolder.swatchMaterial
                .componentViewModel = viewModel.swatchMaterialViewModel
            viewHolder.materialDescription
                .componentViewModel = viewModel.materialDescriptionViewModel
            viewHolder.materialDescription.setVisibility(viewModel.materialDescriptionVisibility)
            viewHolder.seeMore.componentViewModel = viewModel.seeMoreViewModel
            viewHolder.seeMore.setVisibility(viewModel.seeMoreVisibility)

            // Called on every bind with the holder being bound, before the bricks are set.
            swatchesDataManager.setRecyclerView(viewHolder.swatches)

            val itemAnimator = viewHolder.swatches.itemAnimator
            // Turning off change animations stops swatch cells from animating when their content
            // changes on rebind.
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.setSupportsChangeAnimations(false)
            }

            // Fresh view models are made on every bind; each is bound to the BR.viewModel variable
            // of the swatch image layout with one_dp padding.
            val bricks = viewModel.swatchImageDataModels.map {
                DataBindingBrick
                    .BrickBuilder(R.layout.evsarex_brick_swatch_image)
                    .addBinding(BR.viewModel, SwatchImageViewModel(it, viewModel.imageInteractions))
                    .setDecoration(BrickLayoutParams())
                    .setPadding(brickPaddingFactory.createPadding(R.dimen.one_dp))
                    .build()
            }

            swatchesDataManager.setBricks(bricks)
        }
    }

    /**
     * Each id must exist in the grid layout, since a missing view fails when it is assigned to
     * these non-null properties.
     */
    open class SwatchGridViewHolder
    constructor(itemView: View) : BrickViewHolder(itemView) {
        open val swatchMaterial: TextComponent = itemView.findViewById(R.id.swatch_material)
        open val materialDescription: TextComponent = itemView.findViewById(R.id.material_description)
        open val seeMore: ActionTextComponent = itemView.findViewById(R.id.see_more)
        open val swatches: RecyclerView = itemView.findViewById(R.id.swatches)
    }
}
