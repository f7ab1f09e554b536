/*
 * Shows the registry checklist categories as a horizontal carousel, with one child brick per
 * category view model. The constructor records the selected category's index and hands the child
 * bricks to the carousel's dataManager. On each bind, a one-shot pre-draw listener restores the
 * last horizontal scroll offset, or else scrolls to the selected category. A scroll listener keeps
 * that saved offset up to date.
 */
package registry.checklist.categories

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.modules.bricks.models.ViewModelBrick as BindingBrick
import app.databinding26.brick.Brick
import app.databinding26.holder.BrickViewHolder
import app.design.token.TextColor.SurfaceColor
import homepage.carousel.CarouselBrick
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.ui.components.extensions.resolveColor

open class CategoriesBrick(categoriesViewModel: CategoriesViewModel) : CarouselBrick<CategoriesViewModel>(categoriesViewModel) {

    /**
     * Last positive horizontal offset in pixels. It is written by scrollListener and read on the
     * next bind.
     */
    private var horizontalScrollPosition = 0
    private val bricks = mutableListOf<Brick>()
    /**
     * Index of the selected category; 0 also covers the case where nothing is selected.
     */
    private var itemPosition = 0
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrollX = dataManager.recyclerView?.computeHorizontalScrollOffset() ?: 0
            // An offset of 0 is ignored, so scrolling back to the start keeps the previous saved
            // value.
            if (scrollX > 0) horizontalScrollPosition = scrollX
        }
    }

    init {
        for ((index, category) in categoriesViewModel.categories.withIndex()) {
            // If several categories are flagged selected, the last one's index wins.
            if (category.dataModel.isSelected) {
                itemPosition = index
            }

            val builder = BindingBrick.BrickBuilder(R.layout.registry_checklist_carousel_brick).apply {
                addDefaultComponent()
                addVariable(BR.viewModel, category)
            }
            bricks.add(builder.build())
        }
        dataManager.setBricks(bricks)
    }

    override fun onBindData(holder: BrickViewHolder) {
        super.onBindData(holder)
        holder.itemView.setBackgroundColor(SurfaceColor.resolveColor(holder.itemView.context).colorValue)

        val scrollObserver = dataManager.recyclerView?.viewTreeObserver
        // Scrolling waits for the pre-draw pass so the carousel has laid out its children first.
        scrollObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing itself first makes the restore run once per bind and not on every
                // frame.
                dataManager.recyclerView?.viewTreeObserver?.removeOnPreDrawListener(this)
                // Restore the last horizontal offset, otherwise jump to the selected category
                if (horizontalScrollPosition > 0) {
                    // scrollBy moves relative to the current offset, so a saved value of 300
                    // restores 300 pixels only when the list starts at 0.
                    dataManager.recyclerView?.scrollBy(horizontalScrollPosition, 0)
                } else if (itemPosition > 0) {
                    dataManager.recyclerView?.scrollToPosition(itemPosition)
                }
                // Returning true lets the current frame draw.
                return true
            }
        })

        // Removing before adding keeps a single scroll listener when the brick is bound again.
        dataManager.recyclerView?.removeOnScrollListener(scrollListener)
        dataManager.recyclerView?.addOnScrollListener(scrollListener)
    }
}
