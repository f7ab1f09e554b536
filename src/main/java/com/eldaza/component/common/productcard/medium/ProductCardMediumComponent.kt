package com.eldaza.component.common.productcard.medium

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import android.view.View
import app.circlebutton.CircleButtonFactory
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor
import app.productcard.AttributeIds
import app.productcard.medium.ProductCardMediumState
import app.ui.common.attrs.ViewActionProvider
import app.ui.common.attrs.ViewPredicateProvider
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.progressbar.ProgressBarComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Medium product card; which of its parts show is decided by the view model's state.
 */
class ProductCardMediumComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardComponent(context, attrs, defStyleAttr) {

    override val layoutId: Int
        get() = LayoutResources.components_common_product_card_medium

    /**
     * Shows the card in the given [state]; equal when the states are equal.
     */
    open class ProductCardMediumViewModel(val state: ProductCardMediumState) : ComponentViewModel(),
        ViewActionProvider,
        ViewPredicateProvider {
        /** The card's price, when it shows one. */
        var priceViewModel: PriceComponent.PriceViewModel? by bindProperty(null, AttributeIds.priceViewModel)

        // Child view models the layout binds. The texts exist from the start, so the text setters
        // below always have a view model to write to.
        var imageViewModel: ImageComponent.ImageViewModel? by bindProperty(null, AttributeIds.imageViewModel)
        var favoriteButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel? by bindProperty(null, AttributeIds.favoriteButtonViewModel)
        var reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel? by bindProperty(null, AttributeIds.reviewStarsViewModel)
        var arTagViewModel: CircleImageButtonComponent.CircleImageButtonViewModel? by bindProperty(null, AttributeIds.arTagViewModel)
        var secondaryActionViewModel: ActionTextComponent.ActionTextViewModel? by bindProperty(state.secondaryActionViewModel, AttributeIds.secondaryActionViewModel)
        var eventBadgeViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.eventBadgeViewModel)
        var disclaimerTextViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.disclaimerTextViewModel)
        var rrpTextViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.rrpTextViewModel)
        var rrpPriceViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.rrpPriceViewModel)
        var pricePerItemViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.pricePerItemViewModel)
        var priceCopyViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.priceCopyViewModel)
        var shippingInfoTopViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.shippingInfoTopViewModel)
        var shippingInfoBottomViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.shippingInfoBottomViewModel)
        var shipsInTimeViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.shipsInTimeViewModel)
        var flagViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.flagViewModel)
        var productNameViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.productNameViewModel)
        var manufacturerTextViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.manufacturerTextViewModel)
        var productMoreOptionsViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.productMoreOptionsViewModel)
        var sponsoredDisplayTextViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.sponsoredDisplayTextViewModel)
        var openBoxPriceViewModel: TextComponent.TextViewModel by bindProperty(TextComponentFactory.createTextComponent(), AttributeIds.openBoxPriceViewModel)

        // Visibilities (View constants); the state decides the first ones.
        var tileVisibility: Int by bindProperty(state.tileVisibility, AttributeIds.tileVisibility)
        var reviewStarsVisibility: Int by bindProperty(state.reviewStarsVisibility, AttributeIds.reviewStarsVisibility)
        var eventBadgeVisibility: Int by bindProperty(state.specialPromoTextVisibility, AttributeIds.eventBadgeVisibility)
        var favIconVisibility: Int by bindProperty(state.favoriteButtonVisibility, AttributeIds.favIconVisibility)
        var sponsoredLabelVisibility: Int by bindProperty(state.sponsoredLabelVisibility, AttributeIds.sponsoredLabelVisibility)
        var secondaryActionVisibility: Int by bindProperty(
            if (state.secondaryActionViewModel == null) View.GONE else View.VISIBLE,
            AttributeIds.secondaryActionVisibility
        )
        var arTagVisibility: Int by bindProperty(View.GONE, AttributeIds.arTagVisibility)
        var manufacturerTextVisibility: Int by bindProperty(View.VISIBLE, AttributeIds.manufacturerTextVisibility)
        var shippingInfoTopVisibility: Int by bindProperty(View.VISIBLE, AttributeIds.shippingInfoTopVisibility)
        var shippingInfoBottomVisibility: Int by bindProperty(View.VISIBLE, AttributeIds.shippingInfoBottomVisibility)
        var shipsInTimeVisibility: Int by bindProperty(View.GONE, AttributeIds.shipsInTimeVisibility)
        var footerParentVisibility: Int by bindProperty(View.VISIBLE, AttributeIds.footerParentVisibility)
        var productMoreOptionsVisibility: Int by bindProperty(View.VISIBLE, AttributeIds.productMoreOptionsVisibility)
        var pricePerItemTextVisibility: Int by bindProperty(View.GONE, AttributeIds.pricePerItemTextVisibility)
        var priceCopyTextVisibility: Int by bindProperty(View.GONE, AttributeIds.priceCopyTextVisibility)
        var rrpPriceVisibility: Int by bindProperty(View.GONE, AttributeIds.rrpPriceVisibility)
        var openBoxPriceVisibility: Int by bindProperty(View.GONE, AttributeIds.openBoxPriceVisibility)
        var disclaimerVisiblity: Int by bindProperty(View.GONE, AttributeIds.disclaimerVisiblity)

        var priceVisibility: Int by bindProperty(View.VISIBLE, AttributeIds.priceVisibility)

        // Sales progress, which the purchase card's layout shows.
        var progressBarViewModel: ProgressBarComponent.ProgressBarViewModel? by bindProperty(null, AttributeIds.progressBarViewModel)
        var percentSoldViewModel: TextComponent.TextViewModel? by bindProperty(null, AttributeIds.percentSoldViewModel)
        var percentSoldVisibility: Int by bindProperty(View.GONE, AttributeIds.percentSoldVisibility)

        /** Colour of the flag tile behind the promo text. */
        var tileColor: TextColor by bindProperty(TextColor.SurfaceColor, AttributeIds.tileColor)

        override var layoutWidth: Int
            get() = commonAttrs.layoutWidth
            set(value) {
                commonAttrs.layoutWidth = value
                notifyPropertyChanged(AttributeIds.layoutWidth)
            }

        override var layoutHeight: Int
            get() = commonAttrs.layoutHeight
            set(value) {
                commonAttrs.layoutHeight = value
                notifyPropertyChanged(AttributeIds.layoutHeight)
            }

        // The texts of the child view models, read and written through them.
        var manufacturerText: CharSequence
            get() = manufacturerTextViewModel.text
            set(value) { manufacturerTextViewModel.text = value }
        var productNameText: CharSequence
            get() = productNameViewModel.text
            set(value) { productNameViewModel.text = value }
        var flagText: CharSequence
            get() = flagViewModel.text
            set(value) { flagViewModel.text = value }
        var pricePerItemText: CharSequence
            get() = pricePerItemViewModel.text
            set(value) { pricePerItemViewModel.text = value }
        var priceCopyText: CharSequence
            get() = priceCopyViewModel.text
            set(value) { priceCopyViewModel.text = value }
        var sponsoredDisplayText: CharSequence
            get() = sponsoredDisplayTextViewModel.text
            set(value) { sponsoredDisplayTextViewModel.text = value }
        var shippingInfoTopText: CharSequence
            get() = shippingInfoTopViewModel.text
            set(value) { shippingInfoTopViewModel.text = value }
        var shippingInfoBottomText: CharSequence
            get() = shippingInfoBottomViewModel.text
            set(value) { shippingInfoBottomViewModel.text = value }
        var shipsInTimeText: CharSequence
            get() = shipsInTimeViewModel.text
            set(value) { shipsInTimeViewModel.text = value }
        var productMoreOptionsText: CharSequence
            get() = productMoreOptionsViewModel.text
            set(value) { productMoreOptionsViewModel.text = value }
        /** The RRP label beside the RRP price text. */
        var rrpLabelText: CharSequence
            get() = rrpTextViewModel.text
            set(value) { rrpTextViewModel.text = value }
        var openBoxPriceText: CharSequence
            get() = openBoxPriceViewModel.text
            set(value) { openBoxPriceViewModel.text = value }

        /** Style of the shipping line under the top one (the subtitle). */
        var shippingInfoStyle: FontAttributes<*, *, *>?
            get() = shippingInfoBottomViewModel.fontAttributes
            set(value) { shippingInfoBottomViewModel.fontAttributes = value }

        /** Tapping the card; a no-op until set. */
        var onClick: (View) -> Unit = {}
        override val onViewAction: (View) -> Unit get() = onClick

        /** Long-pressing the card; reports not handled until set. */
        var onLongClick: (View) -> Boolean = { false }
        override fun matchesView(): (View) -> Boolean = onLongClick

        /**
         * Shows the AR tag: a fresh circle button each time.
         */
        fun createArTagViewModel() {
            arTagViewModel = CircleButtonFactory.createGrayArrowButton()
            arTagVisibility = View.VISIBLE
        }

        override fun equals(other: Any?): Boolean =
            other is ProductCardMediumViewModel && other.state == state

        override fun hashCode(): Int = state.hashCode()
    }
}
