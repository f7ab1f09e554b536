/*
 * Builds the shop-the-look section from a JalreMexDataModel: the header text and its gravity, one
 * card view model per data item, and the call-to-action link. The card list is built once at
 * construction. Each card's card click and tag click go to listeners that hold this section. The
 * action callback reports to the interactions object, and the scroll callback closes every open
 * tag popup. updateItemCounts later fills in item-count labels from a tag list matched to the
 * cards by position. Equality and hashing use only the data model.
 */
package app.homepage.cards

import android.content.Context
import android.content.res.Resources
import app.design.token.BorderRadius
import app.homepage.R
import app.cards.model.JalreMexDataModel
import app.price.PriceFormatter
import app.resources3.BindingProperties
import homepage.jalremex.popup.ByXInYSubtext
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponent
import com.eldaza.models.responses.graphql.JalreMex

/**
 * A container for the shop_the_look section.
 */
open class JalreMexSection(
    open val dataModel: JalreMexDataModel,
    open val interactions: JalreMexInteractions,
    resources: Resources,
    private val priceFormatter: PriceFormatter
) {

    open fun getHeaderText(): String? {
        return dataModel.title
    }

    open val headerTextGravity: Int
        get() = TextAlignmentMapper.toGravity(dataModel.textAlignment)

    /**
     * Evaluated once during construction, so the resources passed to the constructor are only used
     * here and the list keeps the order of dataModel.items.
     */
    open val jalreMexViewModels = dataModel.items.map { item ->
        HomepageJalreMexCardComponent.JalreMexCardViewModel(ByXInYSubtext(resources)).apply {
            val imageIreId = item.photoDataModelGraphQL.imageIreId.toString()
            // The same image id string is written both to the card model and to its nested product
            // image model, so both bindings show the same photo.
            cardModel.imageIreId = imageIreId
            cardModel.productImage.imageIreId = imageIreId
            bindingProperty = BindingProperties.productImageViewModel

            cardModel.setBrandImageIreId(item.photoDataModelGraphQL.designerInfoIreId.toString())
            bindingProperty = BindingProperties.brandImageIreId

            val designText = item.photoDataModelGraphQL.seoDescription
            cardModel.designText = designText
            cardModel.designTextViewModel.text = designText
            bindingProperty = BindingProperties.designTextViewModel

            designerName = item.photoDataModelGraphQL.designerInfoName
            galleryTitle = item.photoDataModelGraphQL.galleryTitle
            photoId = item.photoDataModelGraphQL.photoId

            val cornerRadius = BorderRadius.LargeBorderRadius

            commonAttrs.apply {
                this.cornerRadius = cornerRadius
                layoutWidth = R.dimen.components_common_event_card_large_width
                layoutHeight = R.dimen.components_common_event_card_large_width
            }

            // Both listeners hold a reference to this section rather than copying its fields, so
            // they act on whatever state the section has when clicked.
            onCardClick = JalreMexCardClickListener(this@JalreMexSection, item)
            onTagClick = JalreMexTagClickListener(this@JalreMexSection)
        }
    }

    open val linkText: String?
        get() = dataModel.ctaCopy

    open val linkUrl: String
        get() = dataModel.url

    /**
     * linkUrl is read through its getter when the lambda runs, not when the section is built, so
     * it reflects the data model's url at click time.
     */
    open val actionTextClickListener: () -> Unit = {
        interactions.onActionClick(
            dataModel.clickTrackingKey,
            this@JalreMexSection.linkUrl
        )
    }

    open val onScrollListener: () -> Unit = {
        dismissPopups(this)
    }

    override fun equals(other: Any?): Boolean {
        return (other is JalreMexSection &&
            other.dataModel == dataModel)
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    /**
     * Shows the number of tagged items of each photo on its [HomepageJalreMexCardComponent] card.
     */
    open fun updateItemCounts(tagList: List<JalreMex.JalreMexPhoto>, context: Context) {
        // tagList is read by card position, so it must have at least as many entries as there are
        // cards, or indexing throws. For example, three tags on the second photo give the second
        // card the plural string for 3. A null or empty tag list leaves that card's existing label
        // unchanged.
        jalreMexViewModels.forEachIndexed { cardIndex, card ->
            val productCount = tagList[cardIndex].tags?.size ?: 0
            if (productCount > 0) {
                val itemCount = context.resources.getQuantityString(
                    R.plurals.tarot_domain_shop_the_look_item_count,
                    productCount,
                    productCount
                )
                card.cardModel.itemCount = itemCount
                card.cardModel.itemCountViewModel.text = itemCount
                card.bindingProperty = BindingProperties.productImageLabel
            }
        }
    }

    interface JalreMexInteractions {
        fun onCardClick(clickUrl: String, clickTrackingKey: String)
        fun onHeartClick(productId: Long, clickTrackingKey: String)
        fun onActionClick(clickLocation: String, clickUrl: String)
    }
    companion object {
        // Closes the tag popup of every card.
        internal fun dismissPopups(section: JalreMexSection) {
            // Cards with no popup manager or no open popup window are skipped. The button content
            // is refreshed before the window is dismissed.
            for (card in section.jalreMexViewModels) {
                card.cardModel.tagPopupManager?.apply {
                    updateButtonContent()
                    popupWindow?.dismiss()
                }
            }
        }
    }
}
