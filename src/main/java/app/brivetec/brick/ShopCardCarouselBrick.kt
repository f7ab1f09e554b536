/*
 * A carousel of recommended shop cards: each model item becomes a data-binding brick in the data
 * manager, and binding always attaches the view holder's list as a horizontal list. The init block
 * sits after the members in the source, but property initializers and init blocks run in
 * declaration order during construction, so the bricks are in place before any bind.
 */
package app.brivetec.brick

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.brivetec.cards.RecommendedShopsModel
import app.databinding.DataBindingBrick
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import homepage.carousel.CarouselBrick

internal class ShopCardCarouselBrick(
    recycledViewPool: RecyclerView.RecycledViewPool?,
    viewModel: RecommendedShopsModel,
) : CarouselBrick<RecommendedShopsModel>(viewModel) {

    open class ShopCardCarouselViewHolder(view: View, recyclerId: Int) : BrickViewHolder(view) {
        private var dispose: io.reactivex.disposables.Disposable? = null
        /**
         * Null when the id does not resolve to a RecyclerView, in which case binding leaves the
         * data manager without a list.
         */
        open val cardRecycler: RecyclerView? = view
            .findViewById<View>(recyclerId)
            .let {
                it as? RecyclerView
            }
            ?.let { recycler ->
                recycler.isNestedScrollingEnabled = false
                recycler.layoutManager = LinearLayoutManager(view.context)
                recycler
            }
    }
    override fun getLayout(): Int = R.layout.brandlandingpages_brick_brand_shop_card_carousel
    override fun createViewHolder(itemView: View): BrickViewHolder = ShopCardCarouselViewHolder(itemView, R.id.brand_shop_card_carousel_recycler)

    /**
     * A holder of another type is ignored, and the trailing run returns Unit in both cases.
     */
    override fun bindViewHolder(holder: BrickViewHolder) = (holder as? ShopCardCarouselViewHolder)
        ?.apply {
            cardRecycler?.apply {
                dataManager.setHorizontalRecyclerView(this)
            }
        }.run { /** do nothing**/ }

    init {
        dataManager.recyclerView?.apply {
            setRecycledViewPool(recycledViewPool)
        }

        // One brick per item, in list order, each bound to its item as the layout's viewModel
        // variable.
        viewModel.carouselItems.forEach { brandSubtitle ->
            dataManager.addLast(
                DataBindingBrick.Builder(viewModel.individualImageLayout).also { builder ->
                    builder.setSpanSize(BrickConfig())
                    builder.setPadding(DefaultBrickPadding())
                    builder.addBinding(BR.viewModel, brandSubtitle)
                }.build(),
            )
        }
    }
}
