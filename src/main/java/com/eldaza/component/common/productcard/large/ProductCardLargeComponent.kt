package com.eldaza.component.common.productcard.large

import app.ui.common.attrs.ViewActionProvider
import android.view.View
import android.content.Context
import android.util.AttributeSet
import app.core.main.BR
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Large product card.
 */
class ProductCardLargeComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_large

    /**
     * View model of the large product card.
     * It holds no state of its own, so only the same instance is equal to it.
     */
    open class ProductCardLargeViewModel : ComponentViewModel(), ViewActionProvider {
        /** Tapping the card; a no-op until set. */
        var onClick: (View) -> Unit = {}
        override val onViewAction: (View) -> Unit get() = onClick


        open var imageViewModel: ImageComponent.ImageViewModel? by bindProperty(null, intArrayOf(BR.imageViewModel))
        open var productNameViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(BR.productNameViewModel))
        open var priceViewModel: PriceComponent.PriceViewModel? by bindProperty(null, intArrayOf(BR.priceViewModel))

        /** The sale banner; hidden while there is none. */
        open var badgeViewModel: TextComponent.TextViewModel?
                by bindProperty(null, intArrayOf(BR.badgeViewModel, BR.saleLabelVisibility))

        /** The AR (3D) button; hidden while there is none. */
        open var arViewModel: CircleImageButtonComponent.CircleImageButtonViewModel?
                by bindProperty(null, intArrayOf(BR.threeDButtonViewModel, BR.threeDTagVisibility))

        open var favoritesButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel?
                by bindProperty(null, intArrayOf(BR.favoriteButtonViewModel))

        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = System.identityHashCode(this)
    }
}
