/*
 * Wraps a JalreMexDataModel for JalreMexCardComponent and routes its clicks to
 * JalreMexInteractions. Construction builds one card view model per data item, and the display
 * properties read straight from the data model. Tag popups come later: bindTags gives each view
 * model a TagPopupManager filled from the tag list entry at the same index. dismissPopups walks
 * those managers, and the scroll listener and photo clicks both call it. Equality and hash depend
 * on dataModel alone.
 */
package app.homepage.cards

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.cards.model.JalreMexDataModel
import app.circlebutton.CircleButtonFactory
import app.design.token.BorderRadius
import app.productcard.CardDimens as Dimens
import com.eldaza.jossandmain.R.string as Strings
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceViewFactory
import app.price.range.PriceComponentFactory
import app.productcard.hint.ProductCardHintFactory
import app.ui.components.extensions.setClickListener
import app.ui.jalremex.ButtonTagDataModel as ButtonTag
import app.ui.jalremex.JalreMexTagFactory as JalreMexCardFactory
import app.ui.jalremex.TagPopupManager
import com.eldaza.component.common.productcard.horizontal.hint.ProductCardHintComponent
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.models.responses.graphql.JalreMex
import java.util.Locale

/**
 * Wrapper class for storing [JalreMexDataModel] implementation in [JalreMexCardComponent].
 */
open class JalreMexCardModel(
    val dataModel: JalreMexDataModel,
    private val interactions: JalreMexInteractions,
    resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val pricingDataModelProvider: PriceModelMapper,
    private val pricingViewModelProvider: PriceViewFactory
) {
    /**
     * Subtitle text.
     */
    open val subtitle: String
        get() = dataModel.ctaCopy

    /**
     * View models for the shop the look component.
     */
    open val jalreMexViewModels: List<JalreMexCardComponent.JalreMexCardViewModel> =
        dataModel.items.map { item ->
            JalreMexCardFactory.createViewModel(resources).apply {
                photoId = item.photoDataModelGraphQL.photoId.toString()
                imageIreId = item.photoDataModelGraphQL.imageIreId.toString()
                // The photo data model has no tagged flag, size or tagged products (its tags come
                // later, through bindTags), so none are set here.
                commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                // The height also uses the width dimension, so every card is square.
                commonAttrs.widthResource = Dimens.components_common_event_card_large_width
                commonAttrs.heightResource = Dimens.components_common_event_card_large_width
                // Mirrors JalreMexCardClickListener: popups are closed first, then the product
                // click is reported.
                photoClickListener = { _: View ->
                    dismissPopups()
                    interactions.onProductClick(item.photoDataModelGraphQL.url, item.clickTrackingKey)
                }
                // Tag clicks go straight to onTagClick and, unlike photo clicks, do not close open
                // popups first.
                tagClickListener = { tagId: Long, url: String ->
                    interactions.onTagClick(tagId, url)
                }
            }
        }

    /**
     * Title text.
     */
    open val title: String
        get() = dataModel.title

    /**
     * Text alignment of the title.
     */
    open val textAlignment: Int
        get() = TextAlignmentMapper.toGravity(dataModel.textAlignment)

    /**
     * URL of the image.
     */
    open val imageUrl: String
        get() = dataModel.url

    /**
     * Action text click listener.
     */
    open val actionTextClickListener: () -> Unit = { interactions.onItemSelected(dataModel.clickTrackingKey, imageUrl) }

    /**
     * Scroll listener, closes any open tag popups.
     */
    open val onScrollListener: () -> Unit = { dismissPopups() }

    /**
     * Only dataModel is compared, so two wrappers over equal data are equal even when their
     * interactions or formatters differ; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return other is JalreMexCardModel && other.dataModel == dataModel
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    /**
     * The popup manager is attached only by bindTags, so the null-safe calls skip view models that
     * have not been bound yet.
     */
    open fun dismissPopups() {
        jalreMexViewModels.forEach {
            // The button content is refreshed before the window is dismissed, and this runs for
            // each view model in list order.
            it.jalreMexImageViewModel?.updateButtonContent()
            it.jalreMexImageViewModel?.popupWindow?.dismiss()
        }
    }

    /**
     * Binds the tagged products to a created view model.
     */
    open fun bindTags(
        tagList: List<JalreMex.JalreMexPhoto>,
        context: Context
    ) {
        // Adapts onTagToggled to the listener shape that JalreMexPopupDismissAction expects.
        val tagToggleListener: (String, Boolean, Long) -> Unit = { key, tagged, id ->
            interactions.onTagToggled(key, tagged, id)
        }
        // tagList is read by view model position, so it must follow the order of dataModel.items
        // and be at least as long; a shorter list throws IndexOutOfBoundsException. A new manager
        // is made on each call, so calling bindTags again replaces the earlier popups.
        jalreMexViewModels.forEachIndexed { index, item ->
            val popupManager = TagPopupManager()
            // A photo with null tags gets a manager with an empty button list.
            val taggedProducts = tagList[index].tags ?: emptyList()
            // Each tagged product yields one ButtonTag that pairs a close button with a product
            // hint button.
            popupManager.buttons = taggedProducts.map { tag ->
                val closeButton = CircleImageButtonComponent(context)
                // The close button is given an empty click listener here.
                closeButton.componentViewModel =
                    CircleButtonFactory.createTagCloseButton(onClickListener = {})

                val actionButton = ProductCardHintComponent(context)
                // The hint model is created even when tag.product is null; in that case it is
                // assigned unfilled and the button gets no click listener.
                val productModel = ProductCardHintFactory.create()
                tag.product
                    ?.let {
                        productModel.apply {
                            // A missing image id or name becomes an empty string.
                            setImageIreId(it.imageResourceId ?: "")
                            setName(it.name ?: "")

                            // The first pricing field, mapped through pricingDataModelProvider,
                            // takes precedence. The unit price is the fallback. If both are null,
                            // priceViewModel is left null.
                            setPriceViewModel(it.productPricing?.let { pricing ->
                                pricingViewModelProvider.createPriceComponent(
                                    pricingDataModelProvider.toProductPriceModel(
                                        pricing
                                    )
                                )
                            } ?: it.unitPrice?.let { price ->
                                if (priceFormatter.locale == Locale.CANADA_FRENCH || priceFormatter.locale == Locale.CANADA) {
                                    // Both Canadian locales, English and French, use
                                    // buildPriceFromTexts; every other locale uses
                                    // buildPriceWithOldPrice with the same formatted customer and
                                    // list prices.
                                    PriceComponentFactory.buildPriceFromTexts(
                                        priceFormatter.formatPrice(price.customerPrice),
                                        priceFormatter.formatPrice(price.listPrice),
                                        ""
                                    )
                                } else {
                                    PriceComponentFactory.buildPriceWithOldPrice(
                                        priceFormatter.formatPrice(price.customerPrice),
                                        priceFormatter.formatPrice(price.listPrice),
                                        ""
                                    )
                                }
                            })
                            // Tapping the hint goes through JalreMexPopupDismissAction, which
                            // receives the manager, the toggle adapter, the product, the tag and
                            // the owning card view model.
                            actionButton.setClickListener(
                                listener = JalreMexPopupDismissAction(
                                    popupManager,
                                    tagToggleListener,
                                    it,
                                    tag,
                                    item
                                )
                            )
                            // The label text is chosen by tag.exactMatch and read from the action
                            // button's resources.
                            setItemText(if (tag.exactMatch) {
                                actionButton.resources.getString(Strings.tarot_domain_exact_match)
                            } else {
                                actionButton.resources.getString(Strings.tarot_domain_similar_item)
                            })
                            setSku(it.sku)
                        }
                    }
                // This assignment runs for every tag, whether or not the product block above ran.
                actionButton.componentViewModel = productModel

                // A missing x or y coordinate becomes -1f.
                ButtonTag(
                    closeButton,
                    actionButton,
                    tag.x ?: -1f,
                    tag.y ?: -1f
                )
            }
            // Storing the manager here is what later lets dismissPopups reach it.
            item.jalreMexImageViewModel = popupManager
        }
    }

    /**
     * onProductClick is triggered by photo clicks, onTagClick by tag clicks, onItemSelected by the
     * action text, and onTagToggled through the adapter passed to each popup dismiss action.
     */
    interface JalreMexInteractions {
        fun onItemSelected(clickTrackingKey: String, imageId: String)
        fun onProductClick(productNumber: String, clickTrackingKey: String)
        fun onTagClick(tagId: Long, tagHintImageId: String?)
        fun onTagToggled(clickTrackingKey: String?, isTagOpen: Boolean, taggedItemId: Long)
    }
}
