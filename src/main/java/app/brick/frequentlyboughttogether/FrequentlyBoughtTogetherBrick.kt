/*
 * Shows a horizontal carousel of product cards inside a brick list. When the view holder is
 * created, it wires its RecyclerView to this brick's own BrickDataManager. Each bind turns every
 * item in the carousel model's collectionItemsList into a ProductCardViewModel wrapped in a small
 * item brick. It then replaces the data manager's bricks with that list, which feeds the nested
 * RecyclerView.
 */
package app.brick.frequentlyboughttogether

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldaza.brickkit.BrickDataManager
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.core.bricks.size.BrickSpanSizeMedium
import app.databinding26.holder.BrickViewHolder
import app.brick.productcollection.ProductCardViewModel
import app.pdp.carousel.CompatibleItemsCarousel
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.ui.bindings.BindingVariables
import app.ui.bindings.R

class FrequentlyBoughtTogetherBrick constructor(
    private val viewModel: CompatibleItemsCarousel,
    private val resources: Resources,
    private val stringUtil: HtmlTextFormatter,
    private val storeFeatureProvider: StoreConfig,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val priceFormatter: PriceFormatter
) : Brick(BrickConfig(), DefaultBrickPadding()) {

    /**
     * One manager per brick instance: the view holder that displays it and bindViewHolder, which
     * fills it, both use it.
     */
    private val carouselDataManager: BrickDataManager = BrickDataManager()
    override fun getLayout(): Int = R.layout.bic_frequently_bought_together_recycler

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return FrequentlyBoughtTogetherViewHolder(itemView, carouselDataManager)
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        val collectionItemModels = mutableListOf<Brick>()

        // For any other holder type the loop is skipped, and the data manager receives an empty
        // list.
        if (holder is FrequentlyBoughtTogetherViewHolder) {

            // Inside with, collectionItemsList and asCarouselActions resolve against the carousel
            // model, so each card sends its clicks to the actions that model returns.
            with(viewModel) {
                for (collectionItem in collectionItemsList) {
                    val productCardViewModel = ProductCardViewModel(
                        collectionItem,
                        asCarouselActions(),
                        resources,
                        priceFormatter
                    )

                    val item = Brick2.BrickBuilder(R.layout.bic_frequently_bought_together_item).apply {
                        setVariable(BindingVariables.viewModel, productCardViewModel)
                        // Gives each card equal four-dp padding on every side.
                        setPadding(
                            brickPaddingFactory.createPadding(
                                R.dimen.four_dp,
                                R.dimen.four_dp,
                                R.dimen.four_dp,
                                R.dimen.four_dp
                            )
                        )
                        setSpanSize(BrickSpanSizeMedium())
                    }.build()
                    collectionItemModels.add(item)
                }
            }
        }

        carouselDataManager.setBricks(collectionItemModels)
    }

    class FrequentlyBoughtTogetherViewHolder(
        itemView: View,
        dataManager: BrickDataManager
    ) : BrickViewHolder(itemView) {

        private val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)

        /**
         * Hands the nested RecyclerView to the manager in horizontal mode, so the bricks set in
         * later binds appear in it.
         */
        init {
            dataManager.setHorizontalRecyclerView(recyclerView)
        }
    }
}
