/*
 * Base adapter for product carousels, holding the item list, the 3D flag and a click callback that
 * subclasses reach through getters. It inflates one item layout whose container the subclasses
 * fill on bind. It also offers builders that turn each optional item field into a view model, or
 * into null when the field is absent.
 */
package pdp.carousels.common.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.circlebutton.CircleButtonFactory
import app.pdp.model.PdpRating
import app.pdp.model.PDPImage as ProductImage
import app.price.range.PriceComponentFactory
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.pdp.carouselscommon.R
import d.a.z.ta.pdpcarousel.PdpCarouselPrice
import com.eldaza.pdp.common.image.setProductImage
import d.a.z.optional.Optional

abstract class PdpCarouselAdapter(
    private val has3D: Boolean,
    private val items: List<PdpCarouselItem>,
    private val onItemClick: (Int, ItemClickTarget) -> Unit
) : RecyclerView.Adapter<PdpCarouselAdapter.ItemViewHolder>() {

    /**
     * Exposes the private list and callback to subclasses; getItemCount also reads the list
     * through this getter.
     */
    fun getItems(): List<PdpCarouselItem> {
        return items
    }

    fun getOnItemClick(): (Int, ItemClickTarget) -> Unit {
        return onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(
            R.layout.pdp_carousels_common_section_item,
            parent,
            false
        )
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = getItems().size

    /**
     * Null when the item has no image; otherwise a new image model loaded with the product image.
     */
    open fun buildImage(item: PdpCarouselItem): ImageComponent.ImageViewModel? {
        return when (val image = item.image) {
            is Optional.Present -> ImageComponentFactory.createImage().apply { setProductImage(image.value) }
            is Optional.Absent -> null
        }
    }

    /**
     * Chooses the price factory method by price variant: plain with an optional symbol, discounted
     * with old price text, or vertical built from texts. Null when the item has no price.
     */
    open fun buildPrice(item: PdpCarouselItem): PriceComponent.PriceViewModel? {
        return when (val optionalPrice = item.price) {
            is Optional.Present -> when (val price = optionalPrice.value) {
                is PdpCarouselPrice.Simple -> PriceComponentFactory.buildPriceWithOptionalSymbol(price.currentPrice, price.symbol)
                is PdpCarouselPrice.Discounted -> {
                    val symbol = price.symbol
                    PriceComponentFactory.buildPriceWithOldPrice(price.currentPrice, price.oldPriceText, symbol)
                }
                is PdpCarouselPrice.Vertical -> {
                    val symbol = price.symbol
                    PriceComponentFactory.buildPriceFromTexts(price.currentPrice, price.oldPriceText, symbol)
                }
            }
            is Optional.Absent -> null
        }
    }

    /**
     * Small dark stars in whole steps, showing the average rating and the count as text; null when
     * the item has no rating.
     */
    open fun buildReviewStars(item: PdpCarouselItem): ReviewStarsComponent.ReviewStarsViewModel? {
        return when (val rating = item.rating) {
            is Optional.Present -> ReviewStarsFactory.createSmallDarkStars().also {
                it.setStepSize(1)
                it.setReviewRating(rating.value.average)
                it.reviewCount = rating.value.count.toString()
            }
            is Optional.Absent -> null
        }
    }

    /**
     * The gray arrow circle button appears only on carousels flagged as 3D; otherwise the card
     * gets no circle button.
     */
    open fun buildCircleButton(resources: Resources): CircleImageButtonComponent.CircleImageButtonViewModel? {
        return if (has3D)
            CircleButtonFactory.createGrayArrowButton()
        else null
    }

    /**
     * Its container is emptied and refilled with a new card view on each bind by the subclasses.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: ViewGroup = itemView.findViewById(R.id.pdp_carousel_item_container)
    }

    open class PdpCarouselItem(
        val isFavorited: Boolean,
        val image: Optional<ProductImage>,
        val rating: Optional<PdpRating>,
        val price: Optional<PdpCarouselPrice>,
        val badge: Optional<String>
    )

    /**
     * Tells the click callback which part of a card was tapped: the card itself, its favorite
     * button, or its action button.
     */
    enum class ItemClickTarget {
        VIEW,
        FAVORITE,
        ACTION
    }
}
