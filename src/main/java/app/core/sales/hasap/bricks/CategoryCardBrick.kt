package app.core.sales.hasap.bricks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brick.carousel.BrickResourceIds
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.holder.BrickViewHolder
import app.databinding26.padding.BrickPaddingFactory
import app.productcard.ViewIds
import app.productcard.zones.CategoryListViewModel
import app.resources.ids.BrickLayoutRes
import app.resources.ids.SalesDimenRes
import app.resources.ids.ViewAttributeIds
import com.eldaza.brickkit.BrickDataManager
import java.util.LinkedList

/**
 * The sales hub's shop-by-department card: a horizontal row with one category item brick per
 * item of the view model, in order, each bound to its [app.productcard.zones.CategoryItemViewModel].
 */
class CategoryCardBrick(
    viewModel: CategoryListViewModel,
    brickPaddingFactory: BrickPaddingFactory
) : Brick() {

    private val itemsDataManager = BrickDataManager()

    init {
        // The item bricks are built once here; binding only hands them to the row's recycler.
        itemsDataManager.addLast(LinkedList<Brick>(viewModel.categoryItemViewModelList.map { item ->
            Brick2.BrickBuilder(BrickLayoutRes.sales_meltafen_category_item).apply {
                setPadding(brickPaddingFactory.createPadding(left = SalesDimenRes.four_dp, right = SalesDimenRes.four_dp))
                bind(ViewAttributeIds.viewModel, item)
            }.build()
        }))
    }

    override fun getLayout(): Int = BrickResourceIds.brick_component_carousel

    override fun onBindData(holder: BrickViewHolder) {
        holder.itemView.findViewById<RecyclerView>(ViewIds.recycler_view)?.let {
            itemsDataManager.setHorizontalRecyclerView(it)
        }
    }

    /**
     * Detaches the item bricks from the row's recycler; the sales hub calls it when its view is
     * destroyed.
     */
    fun dispose() {
        itemsDataManager.release()
    }
}
