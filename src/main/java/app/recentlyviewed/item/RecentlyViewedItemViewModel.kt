/*
 * Exposes the display values of one recently viewed product tile for data binding. Most values are
 * copied from the data model once, when the view model is built. The label, color, layout
 * visibility, price, background and margin getters instead recompute from the data model and
 * resources on each read. Click listeners and click methods forward to an ItemInteractions
 * callback. The companion holds the pricing rules, which choose between list, sale and previous
 * sale price text by end date, GraphQL origin and whether the store is the UK one.
 */
package app.recentlyviewed.item

import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import app.recentlyviewed.R
import app.recentlyviewed.model.RecentlyViewedProductDataModel
import app.text.HtmlTextFormatter
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.models.responses.WFProduct
import device.identity.DeviceIdentity
import java.util.Locale

/**
 * interactions and localeManager are marked transient, so their backing fields are left out of
 * Java serialization.
 */
internal class RecentlyViewedItemViewModel(dataModel: RecentlyViewedProductDataModel, @Transient private val interactions: ItemInteractions, @Transient private val localeManager: LocaleManager, private val resources: Resources, private val stringUtil: HtmlTextFormatter, private val deviceInfoUtil: DeviceIdentity) : BaseViewModel<RecentlyViewedProductDataModel>(dataModel) {

    val promoText = dataModel.promoText
    val promoTextVisibility = dataModel.promoTextVisibility
    val addedToRegistryVisibility = dataModel.addedToRegistryVisibility
    val manufacturerNameVisibility = dataModel.manufacturerNameVisibility
    val manufacturerText = dataModel.manufacturerNameWithBy
    val salePriceText = dataModel.salePriceText
    val salePriceVisibility = dataModel.salePriceVisibility
    val salePriceTextColor = dataModel.salePriceTextColor
    val priceRestrictionVisibility = dataModel.priceRestrictionVisibility
    val priceRestrictionText = dataModel.priceRestrictionText
    val priceCopy = dataModel.priceCopy
    /**
     * Visibility comes from the copy text through the formatter's isBlank check, not from a data
     * model flag.
     */
    val priceCopyVisibility = if (stringUtil.isBlank(priceCopy)) View.GONE else View.VISIBLE
    val ratingBarVisibility = dataModel.ratingBarVisibility
    val ratingBarRating = dataModel.ratingBarRating
    val reviewsVisibility = dataModel.reviewsVisibility
    val reviewsText = dataModel.reviewsText
    val productNameText = dataModel.productNameText
    val imageUrl = dataModel.imageUrl
    val productBadgeText = dataModel.productBadgeText
    val productBadgeBackgroundColor = dataModel.productBadgeBackgroundColor
    val productBadgeVisibility = dataModel.productBadgeVisibility
    val circleBadgeVisibility = dataModel.circleBadgeVisibility
    /**
     * Computed once at construction; see getPriceText.
     */
    val priceText = Companion.getPriceText(dataModel, localeManager)
    val priceTextVisibility = dataModel.priceTextVisibility
    val previousSalePriceVisibility = dataModel.previousSalePriceVisibility
    val daySaleMessage = dataModel.daySaleMessage
    /**
     * Only null hides the message, so an empty string still shows it.
     */
    val daySaleMessageVisibility = if (daySaleMessage != null) View.VISIBLE else View.GONE
    val shippingInfoTopText = dataModel.shippingInfoTopText
    val shippingInfoTopVisibility = dataModel.shippingInfoTopVisibility
    val shippingInfoTopTextColor = dataModel.shippingInfoTopTextColor
    val shippingInfoBottomText = dataModel.shippingInfoBottomText
    val shippingInfoBottomVisibility = dataModel.shippingInfoBottomVisibility
    val shippingInfoBottomTextColor = dataModel.shippingInfoBottomTextColor
    val ideaBoardsButtonVisibility = dataModel.ideaBoardsButtonVisibility
    /**
     * wfProduct must be non-null when the button is clicked.
     */
    val ideaBoardsButtonClickListener = View.OnClickListener { interactions.onAddToList(dataModel.wfProduct!!) }
    val isFavorite = dataModel.isFavorite
    val openBoxPrice = dataModel.formattedOpenBoxPrice
    val openBoxPriceVisibility = dataModel.openBoxVisibility
    /**
     * Looks up basket_product_image inside the clicked view and casts it to WFSimpleDraweeView, so
     * the clicked view must contain an image of that type.
     */
    val onClickListener = View.OnClickListener { v -> interactions.openProductWithImage(dataModel, v.findViewById<View>(R.id.basket_product_image) as WFSimpleDraweeView) }
    val threeDTagVisibility: Int = dataModel.threeDTagVisibility

    val actionButtonLabel: String
        get() {
            if (deviceInfoUtil.isTablet) {
                return resources.getString(if (dataModel.isAddedToRegistry)
                    R.string.recentlyviewed_view_in_registry
                else
                    if (dataModel.isRegistryQuickAddCandidate) R.string.recentlyviewed_add_to_registry else R.string.choose_options
                )
            } else if (dataModel.isAddedToRegistry) {
                val res = resources.getString(R.string.registry)
                return res.substring(0, 1).uppercase(Locale.getDefault()) + res.substring(1)
            }
            return resources.getString(if (dataModel.isRegistryQuickAddCandidate) R.string.cart_compare_add else R.string.sales_options)
        }

    val actionButtonTextColor: Int
        @SuppressWarnings("deprecated")
        get() = if (dataModel.isAddedToRegistry)
            resources.getColor(R.color.legacy_color_primary, null)
        else
            resources.getColor(R.color.legacy_color_white, null)

    val priceLayoutVisibility: Int
        get() =
            if (dataModel.isGraphQLProduct && dataModel.hasEndsInDate) {
                dataModel.previousSalePriceVisibility
            } else {
                if (localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) && priceTextVisibility == View.VISIBLE || !localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) && dataModel.hasEndsInDate && dataModel.previousSalePriceVisibility == View.VISIBLE) View.VISIBLE else View.GONE
            }

    val nonEldazaItemText: String
        get() = resources.getString(R.string.non_eldaza_item)

    /**
     * Recomputed on each read; see getProductPrice.
     */
    val displayPrice: String?
        get() = getProductPrice(dataModel, localeManager, stringUtil)

    /**
     * Visibility comes from the low inventory message, not from priceCopy.
     */
    val copyVisibility: Int
        get() = if (stringUtil.isBlank(dataModel.lowInventoryMessage)) View.GONE else View.VISIBLE

    val recentlyViewedButtonBackground: Drawable?
        get() {
            // Already added takes precedence over clicked: an added item gets the idea board
            // background even if add was clicked.
            val drawableId = if (dataModel.isAddedToRegistry)
                R.drawable.recently_viewed_save_to_idea_board_background
            else if (dataModel.isAddToRegistryClicked)
                R.drawable.recently_viewed_dark_purple_button
            else
                R.drawable.recently_viewed_purple_button
            return resources.getDrawable(drawableId, null)

        }

    val basketMarginRect: Rect
        get() {
            // A full bleed image gets no margin. Otherwise five_dp in pixels is truncated to Int,
            // for example 5dp at density 2.5 is 12.5 px, giving 12. The bottom margin is always 0.
            val margin = if (dataModel.isFullBleedImage) 0 else resources.getDimension(R.dimen.five_dp).toInt()
            return Rect(margin, margin, margin, 0)
        }

    /**
     * The string passed as sku is forwarded as the action argument of openProductMenu, along with
     * the product image view found inside v.
     */
    fun onActionClicked(sku: String, v: View) {
        interactions.openProductMenu(dataModel, sku, v.findViewById<View>(R.id.basket_product_image))
    }

    fun onDetailsClicked() {
        interactions.onDetailsRequested(dataModel.sku)
    }

    /**
     * v is not used, and only the data model is forwarded.
     */
    fun onCardClicked(v: View) {
        interactions.onCardClicked(dataModel)
    }

    /**
     * Interface to respond to user interactions from this view model
     */
    interface ItemInteractions {

        /**
         * Respond to a user choosing an action for this product
         */
        fun openProductMenu(dataModel: RecentlyViewedProductDataModel, action: String, productImage: View)

        /**
         * Respond to a request for the details of a product
         */
        fun onDetailsRequested(sku: String)

        /**
         * respond to a user clicking on this card
         */
        fun openProductWithImage(dataModel: RecentlyViewedProductDataModel, imageView: WFSimpleDraweeView)

        /**
         * respond to a user clicking on the idea boards button
         */
        fun onAddToList(product: WFProduct)

        /**
         * respond to card clicked event
         */
        fun onCardClicked(dataModel: RecentlyViewedProductDataModel)


    }

    companion object {
        /**
         * With an end date in the UK store, the list price is shown only if it exceeds the sale
         * price. The UK check in the second branch can only matter when there is no end date. So
         * the empty result is reached only for non-UK items that have an end date and should hide
         * price text. A null priceText becomes an empty string.
         */
        fun getPriceText(dataModel: RecentlyViewedProductDataModel, localeManager: LocaleManager): String {
            // Price text shown on the product tile when the view model is created
            return if (dataModel.hasEndsInDate && localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)) {
                if (dataModel.listPrice > dataModel.salePrice) dataModel.formattedListPrice else ""
            } else if (!dataModel.hasEndsInDate || localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) || !dataModel.shouldHidePriceText()) {
                dataModel.priceText ?: ""
            } else {
                ""
            }
        }

        /**
         * Order matters: GraphQL products with an end date always use the previous sale price
         * text. For other end-dated items, the UK store and non-UK items with blank previous sale
         * text use priceText. Non-UK items with non-blank previous text, and all items without an
         * end date, use the previous sale price text, which may be null.
         */
        fun getProductPrice(dataModel: RecentlyViewedProductDataModel, localeManager: LocaleManager, stringUtil: HtmlTextFormatter): String? {
            // Picks which price text to show on the product tile
            return if (dataModel.isGraphQLProduct && dataModel.hasEndsInDate) {
                dataModel.previousSalePriceText
            } else if (dataModel.hasEndsInDate && !localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) && stringUtil.isBlank(dataModel.previousSalePriceText)) {
                dataModel.priceText
            } else if (dataModel.hasEndsInDate && localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK)) {
                dataModel.priceText
            } else {
                dataModel.previousSalePriceText
            }
        }

        private val serialVersionUID = 3991450380105992720L
    }

}
