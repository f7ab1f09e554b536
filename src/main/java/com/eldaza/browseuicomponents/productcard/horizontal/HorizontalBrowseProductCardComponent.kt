/*
 * A product card view for the horizontal browse layout, whose view model is the medium product
 * card view model plus a divider. After layout, onPostLayout looks at the rendered discount price
 * text. If that text is cut off on its second line, it switches the price view model to a vertical
 * arrangement.
 */
package com.eldaza.browseuicomponents.productcard.horizontal

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.LinearLayoutCompat
import app.browse.brick.BrowseUiIds
import app.browse.brick.LayoutIds
import app.productcard.medium.ProductCardMediumState
import app.productcard.layout.ProductCardLayoutView
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import app.ui.divider.NormalDividerFactory
import com.eldaza.component.foundational.divider.DividerComponent
import com.eldaza.component.foundational.price.PriceComponent

open class HorizontalBrowseProductCardComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ProductCardLayoutView(
    context,
    attrs,
    defStyleAttr
) {
    @get:LayoutRes
    override val layoutId: Int get() = LayoutIds.browse_uicomponents_product_card_horizontal_browse

    open class ProductCardViewModel(productCard: ProductCardMediumState) : ProductCardMediumViewModel(
        productCard
    ) {
        val divider: DividerComponent.DividerViewModel = NormalDividerFactory.createNormalDivider()
    }

    override fun onPostLayout() {
        val priceComponent = findViewById<PriceComponent>(BrowseUiIds.fl_product_card_price_container)
        (componentViewModel as? ProductCardViewModel)?.let {
            it.priceViewModel?.let { priceViewModel ->
                val discountPriceLayout = priceComponent.getDiscountTextLayout()
                discountPriceLayout?.let {
                    // Line index 1 is the second line. Any characters ellipsized there switch the
                    // price to vertical, and nothing in this method switches it back to
                    // horizontal.
                    if (discountPriceLayout.getEllipsisCount(1) > 0) {
                        priceViewModel.orientation = LinearLayoutCompat.VERTICAL
                    }
                }
            }
        }
    }
}
