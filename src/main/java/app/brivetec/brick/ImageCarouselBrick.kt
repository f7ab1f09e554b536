/*
 * An image carousel brick: construction turns each model item into a data-binding brick in the
 * data manager, and binding attaches the view holder's list either as a vertical list or as a
 * horizontal one, depending on the model's orientation flag. It uses a fixed layout and has no
 * auto-scroll or snapping.
 */
package app.brivetec.brick

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.brivetec.cards.ImageCarouselViewModel
import app.databinding.DataBindingBrick
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import homepage.carousel.CarouselBrick

class ImageCarouselBrick(
    recycledViewPool: RecyclerView.RecycledViewPool?,
    viewModel: ImageCarouselViewModel,
) : CarouselBrick<ImageCarouselViewModel>(viewModel) {
    init {
        // The recycled view pool is set only if the data manager already has a recycler view at
        // construction.
        dataManager.recyclerView?.apply {
            setRecycledViewPool(recycledViewPool)
        }

        // One brick per item, in list order, each bound to its item as the layout's viewModel
        // variable.
        viewModel.carouselItems.forEach { imageWithCta ->
            dataManager.addLast(
                DataBindingBrick.Builder(viewModel.individualImageLayout).also { builder ->
                    builder.setSpanSize(BrickConfig())
                    builder.setPadding(DefaultBrickPadding())
                    builder.addBinding(BR.viewModel, imageWithCta)
                }.build(),
            )
        }
    }

    open class ImageCarouselViewHolder(view: View, recyclerId: Int) : BrickViewHolder(view) {
        private var dispose: io.reactivex.disposables.Disposable? = null
        /**
         * Null when the id does not resolve to a RecyclerView, in which case binding attaches
         * nothing.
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
    override fun getLayout(): Int = R.layout.brandlandingpages_brick_brand_image_carousel
    override fun createViewHolder(itemView: View): BrickViewHolder = ImageCarouselViewHolder(itemView, R.id.brand_image_carousel_recycler)
    /**
     * A holder of another type is ignored; the trailing run returns Unit regardless.
     */
    override fun bindViewHolder(holder: BrickViewHolder) = (holder as? ImageCarouselViewHolder)
        ?.apply {
            cardRecycler?.apply {
                when (viewModel.isVertical) {
                    true -> dataManager.setRecyclerView(this)
                    false -> dataManager.setHorizontalRecyclerView(this)
                }
            }
        }.run { /** do nothing**/ }
}
