package app.product2

import androidx.recyclerview.widget.RecyclerView
import app.databinding26.brick.Brick
import app.relateditems.cards.FeatureItem
import com.eldaza.brickkit.BrickDataManager
import com.eldaza.jossandmain.R

class BrickViewBinder {

    companion object {

        /**
         * Creates a new BrickDataManager for the RecyclerView and binds one value-prop brick per
         * view model, in list order. An empty or null list binds nothing.
         */
        @JvmStatic
        fun bindViewModels(recyclerView: RecyclerView, viewModels: List<FeatureItem>?) {

            val brickDataManager = BrickDataManager()
            brickDataManager.setRecyclerView(recyclerView)

            viewModels?.forEach { viewModel ->
                val brickBuilder = Brick.BrickBuilder(R.layout.brick_flf_value_prop)
                brickBuilder.addAttribute(AttributeIds.viewModel, viewModel)
                brickBuilder.build().addTo(brickDataManager)
            }
        }
    }
}
