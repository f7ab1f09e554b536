/*
 * Builds a carousel brick that creates one child brick per SubCategoryBrick view model in its
 * constructor and keeps them in a BrickDataManager. Each child gets the given layout, fixed
 * padding, and a span size chosen from the multi-row flag and the item count. On bind, the brick
 * attaches that data manager to the holder's horizontal RecyclerView. It also shares a view pool
 * when one was given and runs a layout animation in multi-row mode.
 */
package category.carousel

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import app.category.R
import app.category.header.SubCategoryBrick
import app.databinding26.BindingVariables
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.core.bricks.size.BrickSpanSizeMedium
import app.core.bricks.config.BrickSpanSizeSmall
import app.databinding26.holder.BrickViewHolder
import app.design.token.Spacing as Spacing2
import com.eldaza.brickkit.BrickDataManager
import java.util.LinkedList

class CategoryCarouselBrick(private val viewPool: RecyclerView.RecycledViewPool?, componentViewModels: List<SubCategoryBrick>, private val layoutId: Int, brickPaddingFactory: BrickPaddingFactory, private val isMultiRowEnabled: Boolean) : Brick(BrickConfig(), DefaultBrickPadding()) {
    private val itemsDataManager: BrickDataManager

    init {
        this.itemsDataManager = BrickDataManager()
        val bricks = componentViewModels.map { componentViewModel ->
            val brickBuilder = Brick2.BrickBuilder(this.layoutId)
            brickBuilder.setPadding(brickPaddingFactory.getPadding(Spacing2.Spacing500.value))
		    // With multi-row on, 6 items get small spans, 4 get medium spans and 2 keep the
		    // default config. With multi-row off, every child keeps the default.
		    brickBuilder.setSpanSize(
				    when {
		                !isMultiRowEnabled -> BrickConfig()
		                
				        componentViewModels.size >= 5 -> BrickSpanSizeSmall()
		                
				        componentViewModels.size >= 3 -> BrickSpanSizeMedium()
		                
				        else -> BrickConfig()
		            }
		    )
            brickBuilder.addVariable(BindingVariables.viewModel, componentViewModel)
            brickBuilder.build()
        }

        // The data manager is filled once here, so every later bind reuses these same child
        // bricks.
        itemsDataManager.setBricks(LinkedList(bricks))
    }

    override fun createViewHolder(view: View): BrickViewHolder {
        return CategoryCarouselViewHolder(view)
    }

    /**
     * Returns the fixed group layout, not the child layoutId passed to the constructor.
     */
    override fun getLayout(): Int {
        return layout
    }

    override fun onBindData(viewHolder: BrickViewHolder) {
        // Holders of any other type are left unbound.
        if (viewHolder is CategoryCarouselViewHolder) {

            val recyclerView = viewHolder.recyclerView
            // A shared pool lets several carousels reuse child view holders; without one, the
            // RecyclerView keeps its own pool.
            if (this.viewPool != null) {
                recyclerView.setRecycledViewPool(this.viewPool)
            }
            recyclerView.setHasFixedSize(true)
            if (isMultiRowEnabled) {
                recyclerView.setLayoutAnimation(
		                AnimationUtils.loadLayoutAnimation(
		                        recyclerView.context,
				                R.anim.category_multirow_list_layout_animation
				        )
		        )

                // The data-set change forces a relayout, and the layout animation scheduled next
                // runs during that relayout.
                recyclerView.getAdapter()?.notifyDataSetChanged()

                recyclerView.scheduleLayoutAnimation()
            }

            viewHolder.bindDataManager(itemsDataManager)
        }
    }

    class CategoryCarouselViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val recyclerView: RecyclerView

        init {
            // The layout must contain this id; otherwise the null result fails the assignment to
            // the non-null property.
            recyclerView = itemView.findViewById<RecyclerView>(R.id.component_category_items_carousel)
            recyclerView.setNestedScrollingEnabled(false)
            recyclerView.setHasFixedSize(true)
        }

        fun bindDataManager(dataManager: BrickDataManager) {
            dataManager.setHorizontalRecyclerView(recyclerView)
        }
    }

    private val layout = R.layout.category_item_group_brick
}
