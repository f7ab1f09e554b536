/*
 * Shows lender logos as a nested grid inside one brick. The brick owns a BrickDataManager that its
 * holder attaches to the layout's RecyclerView when the holder is created. Each bind turns every
 * lender ID into a LenderLogoItem and hands the list to that shared manager.
 */
package financing.lender

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding26.holder.BrickViewHolder
import app.databinding26.brick.Brick
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.shop.financing.R
import com.eldaza.brickkit.BrickDataManager

/**
 * This is a Brick that produces a grid of Lender logos. Created with a list of Lender IDs
 */
class LenderListItem(
    private val lendersIds: List<String>
) : Brick(
    BrickConfig(),
    DefaultBrickPadding()
) {

    private val layout = R.layout.financing_lender_recycler

    private val lenderDataManager = BrickDataManager()

    override fun getLayoutId(): Int = layout

    override fun createViewHolder(
        view: View
    ) =
        LenderListHolder(view, lenderDataManager)

    override fun bindViewHolder(holder: BrickViewHolder) {
        val logoItems = mutableListOf<LenderLogoItem>()
        // For any other holder type the list stays empty, but setBricks below still runs with it.
        if (holder is LenderListHolder) {
            lendersIds.forEach { imageID ->
                logoItems.add(LenderLogoItem(imageID))
            }
        }

        lenderDataManager.setBricks(logoItems)
    }

    /**
     * Holder that attaches the data manager to the lender grid
     */
    class LenderListHolder(
        itemView: View,
        dataManager: BrickDataManager
    ) : BrickViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.financing_lender_grid)

        /**
         * The manager gets this holder's grid at creation, before any bind supplies logo bricks.
         */
        init {
            dataManager.setRecyclerView(recyclerView)
        }
    }
}
