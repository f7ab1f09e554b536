package com.eldaza.component.common.oobproductcard.horizontal.container

import app.ui.common.attrs.ViewActionProvider
import android.view.View
import android.content.Context
import android.util.AttributeSet
import app.design.token.TextColor
import app.productcard.AttributeIds
import app.productcard.LayoutResources
import app.productcard.adapters.ComponentViewModel
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.productcard.adapters.ViewModelOwner
import com.eldaza.component.foundational.price.PriceComponent

/**
 * Horizontal product card: an image zone beside a details zone, both bound from the card's view
 * model by the inflated layout.
 */
class ProductCardHorizontalComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameComponent(context, attrs, defStyleAttr) {

    override var componentViewModel: ComponentViewModel? by ComponentViewModelBinding {}

    override val layoutId: Int
        get() = LayoutResources.components_common_oobproductcard_container_horizontal

    /**
     * The card's image zone: the product image with an optional label over it.
     */
    interface ImageZone {
        val imageZoneResolver: ModuleFactory?
        fun setLabel(label: String)
        fun setLabelColor(color: TextColor.FontColor)
        fun setImageSrc(src: String)
    }

    /**
     * The card's details zone: names, price and the entities listed under them.
     */
    interface DetailsZone {
        val detailsZoneResolver: ModuleFactory?
        fun setManufacturerName(name: String)
        fun setName(name: String)
        fun setPriceViewModel(priceViewModel: PriceComponent.PriceViewModel?)
        fun setBottomEntities(vararg viewModels: ComponentViewModel)
    }

    /**
     * Holds the two zones shown by the card.
     */
    open class ProductCardHorizontalViewModel(
        val detailsZone: DetailsZone,
        val imageZone: ImageZone,
    ) : ComponentViewModel(), ViewActionProvider {
        /** Tapping the card; a no-op until set. */
        var onClick: (View) -> Unit = {}
        override val onViewAction: (View) -> Unit get() = onClick


        /** The zones as the view models the layout renders, when they are view models. */
        val detailZoneOwner: ViewModelOwner?
            get() = detailsZone as? ViewModelOwner
        val imageZoneOwner: ViewModelOwner?
            get() = imageZone as? ViewModelOwner

        /** The call to action shown beside the zones, if any. */
        open var ctaViewModel: ComponentViewModel? by bindProperty(null, intArrayOf(AttributeIds.ctaViewModel))

        override fun equals(other: Any?): Boolean =
            other is ProductCardHorizontalViewModel &&
                other.detailsZone == detailsZone &&
                other.imageZone == imageZone

        override fun hashCode(): Int = combineHash(combineHash(31, detailsZone), imageZone)
    }
}
