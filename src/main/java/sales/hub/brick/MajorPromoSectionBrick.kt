/*
 * Builds a section brick that shows a promo tile followed by one brick per major promo event. All
 * of these are held in the section's own data manager and shown in a nested RecyclerView laid over
 * a background image. The child bricks are built once, in init. bindViewHolder attaches the
 * manager to the holder's list and loads the background from the view model's data. clearBricks
 * releases the manager.
 */
package sales.hub.brick

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.holder.BrickViewHolder
import app.databinding.DataBindingBrick.BrickBuilder
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.mvp.BaseViewModelItem
import app.ui.ids3.BrickFactory
import app.design.token.Spacing.Spacing0
import app.design.token.Spacing.Spacing1000
import app.design.token.Spacing.Spacing3000
import app.obveza.LayoutIds
import app.obveza.R
import app.obveza.ViewIds
import obveza.viewmodel.MajorPromoViewModel
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.facebook.drawee.drawable.ScalingUtils

class MajorPromoSectionBrick(
    viewModel: MajorPromoViewModel,
    brickPaddingFactory: BrickPaddingFactory
) : BaseViewModelItem<MajorPromoViewModel>(
    viewModel,
    BrickConfig(),
    brickPaddingFactory.createBrickPadding(
        Spacing0.resId,
        Spacing3000.resId,
        Spacing0.resId,
        Spacing1000.resId
    )
) {

    /**
     * Owns the child bricks of this section, separate from the outer list's manager.
     */
    private val sectionDataManager: BrickDataManager = BrickDataManager()

    private val layoutId: Int

    override fun getLayoutId(): Int = layoutId

    init {
        layoutId = LayoutIds.obveza_major_promo_section_brick

        // The promo tile is added first, so it always leads the section's list, even when there
        // are no events.
        val majorPromoPromotionBrickBuilder = BrickBuilder(LayoutIds.obveza_major_promo_brick)
        majorPromoPromotionBrickBuilder.addBinding(ViewIds.viewModel, viewModel.promoTileViewModel)
        majorPromoPromotionBrickBuilder.setConfig(BrickConfig())
        sectionDataManager.addLast(majorPromoPromotionBrickBuilder.build())

        // Event bricks follow in the view model's order, each with a Spacing1000 padding and a
        // default span config.
        for (majorPromoEventViewModel in viewModel.majorPromoEvents) {
            val brickFactory = BrickFactory(majorPromoEventViewModel)
            brickFactory.setPadding(brickPaddingFactory.createBrickPadding(Spacing1000.resId))
            brickFactory.setSpanSize(BrickConfig())
            sectionDataManager.addLast(brickFactory.createBrick())
        }
    }

    /**
     * Releases the section's data manager and the child bricks it holds.
     */
    fun clearBricks() {
        sectionDataManager.release()
    }

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return MajorPromoViewHolder(itemView)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder is MajorPromoViewHolder) {
            // Hands the holder's RecyclerView to the manager, which shows the child bricks in it.
            sectionDataManager.setRecyclerView(holder.recyclerView)
            // The inner list takes the full width and wraps its content height.
            holder.recyclerView.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            with(holder.backgroundImage, {
                // Sets the override flag before center crop so the background fills its bounds and
                // is cropped.
                overrideScaleType = true
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                // Sizes the background to the list's current width and height. Before the list has
                // been laid out, Android reports both as 0.
                layoutParams = ConstraintLayout.LayoutParams(
                    holder.recyclerView.width,
                    holder.recyclerView.height
                )
                setIreId(viewModel.dataModel.backgroundImageId)
            })
        }
    }

    class MajorPromoViewHolder(itemView: View) : BrickViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
        val backgroundImage: WFSimpleDraweeView = itemView.findViewById(R.id.background_image)

        init {
            // Nested scrolling is turned off so the inner list does not take part in the parent's
            // nested scrolling.
            recyclerView.isNestedScrollingEnabled = false
        }
    }
}
