/*
 * Older shop-the-look section that copies its header, link and click-location values from the data
 * model once, at construction. It builds one legacy card view model per item. Each card's click
 * closes all tag popups and then reports to the interactions object, and its heart click is passed
 * straight through. The scroll callback also closes every popup. No equals or hashCode override
 * exists, so two instances are equal only if they are the same object.
 */
package app.homepage.cards

import android.content.res.Resources
import app.design.token.BorderRadius
import app.homepage.R
import app.cards.model.JalreMexDataModel
import app.price.PriceFormatter
import app.resources3.BindingProperties
import homepage.jalremex.popup.ByXSubtext
import com.eldaza.homepageuicomponents.homepageshopthelookcard.HomepageJalreMexCardComponentLegacy

/**
 * Legacy implementation
 * A container for the shop_the_look section.
 */
open class LegacyJalreMexSection(
    private val dataModel: JalreMexDataModel,
    val interactions: LegacyInteractions,
    resources: Resources,
    private val priceFormatter: PriceFormatter
) {
    val headerText = dataModel.title

    val headerTextGravity = TextAlignmentMapper.toGravity(dataModel.textAlignment)

    /**
     * Publicly readable but assignable only inside this class. It is mapped from dataModel.items
     * in order when the section is created.
     */
    var jalreMexViewModels: List<HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel> =
        dataModel.items.map { item ->
            HomepageJalreMexCardComponentLegacy.LegacyJalreMexCardViewModel(ByXSubtext(resources)).apply {
                val cornerRadius = BorderRadius.LargeBorderRadius

                // The corner radius is set directly, and the layout sizes use the large event-card
                // width for both width and height, which gives square cards.
                commonAttrs.cornerRadius = cornerRadius
                commonAttrs.apply {
                    layoutWidth = R.dimen.components_common_event_card_large_width
                    layoutHeight = R.dimen.components_common_event_card_large_width
                }

                cardModel.setImageIreId(item.photoDataModelGraphQL.imageIreId.toString())
                bindingProperty = BindingProperties.productImageIreId

                cardModel.seoDescription = item.photoDataModelGraphQL.seoDescription
                designerName = item.photoDataModelGraphQL.designerInfoName
                photoId = item.photoDataModelGraphQL.photoId

                // Popups are closed before the click is forwarded, so no card's tag popup stays
                // open after the user opens a photo.
                onCardClick = {
                    dismissPopups(this@LegacyJalreMexSection)
                    interactions.onCardClick(item.photoDataModelGraphQL.url, item.clickTrackingKey)
                }

                // The card's second argument is forwarded as the interactions' click tracking key.
                onHeartClick = { productId, analyticsSource ->
                    interactions.onHeartClick(productId, analyticsSource)
                }
            }
        }
        private set

    val linkText = dataModel.ctaCopy
    val linkUrl = dataModel.url

    private val linkClickLocation = dataModel.clickTrackingKey

    /**
     * Uses values fixed at construction, unlike the getter-based properties in JalreMexSection.
     */
    val actionTextClickListener: () -> Unit = { interactions.onActionClick(linkClickLocation, linkUrl) }
    val onScrollListener: () -> Unit = { dismissPopups(this) }

    interface LegacyInteractions {
        fun onCardClick(clickUrl: String, clickTrackingKey: String)
        fun onHeartClick(productId: Long, clickTrackingKey: String)
        fun onActionClick(clickLocation: String, clickUrl: String)
    }
    companion object {
        // Closes the tag popup of every card.
        private fun dismissPopups(section: LegacyJalreMexSection) {
            // Only cards whose tagPopupManager is non-null are touched, and the window is
            // dismissed after its button content is refreshed.
            section.jalreMexViewModels.forEach { card ->
                card.tagPopupManager
                    ?.apply {
                        updateButtonContent()
                        popupWindow?.dismiss()
                    }
            }
        }
    }
}
