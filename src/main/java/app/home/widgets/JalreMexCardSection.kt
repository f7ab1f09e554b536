/*
 * Builds one tag-card view model per carousel item when the section is created, and wires photo
 * clicks and tag impressions to the interactions callbacks. Open popups on every card are closed
 * before a photo click is passed on, and again on each scroll. Tag data is attached later through
 * bindTags, which passes the cards and the formatter to JalreMexMapper and sends each tag
 * selection back through onTagSelected.
 */
package app.home.widgets

import android.content.Context
import android.content.res.Resources
import app.ui.jalremex.JalreMexTagFactory
import app.design.token.BorderRadius
import app.core.home.R
import app.deals.model.JalreMexCarouselDataModel
import app.price.PriceFormatter
import com.eldaza.models.responses.graphql.JalreMex

/**
 * Open counterpart of JalreMexSection that leaves tag building to JalreMexMapper.
 */
open class JalreMexCardSection(
    private val dataModel: JalreMexCarouselDataModel,
    open val interactions: JalreMexCardInteractions,
    resources: Resources,
    private val priceFormatter: PriceFormatter
) {
    open val headerText = dataModel.title

    open val linkText = dataModel.linkText

    open val linkUrl = dataModel.linkUrl

    private val linkClickLocation = dataModel.linkClickLocation

    /**
     * Built eagerly and in item order, so card index i matches item i; resources are used only
     * here and are not kept as a field.
     */
    open val jalreMexViewModels = dataModel.items.map { item ->
        JalreMexTagFactory.createViewModel(resources).apply {
            imageIreId = item.photoIreId.toString()
            designerIreId = item.designerIreId.toString()
            title = item.title
            designerName = item.designerName
            gallery = item.gallery
            photoId = item.photoId.toString()

            // Closes the popups on all cards, not only this one, so no tag popup stays open over
            // the screen that the click opens.
            photoClickListener = {
                dismissPopups()
                interactions.onProductClicked(item.link, item.clickLocation)
            }

            tagClickListener = { id, location -> interactions.onProductDisplayed(id, location) }

            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius

            commonAttrs.layoutWidth = R.dimen.components_common_event_card_large_width
            commonAttrs.layoutHeight = R.dimen.components_common_event_card_large_width // size is the same as width (square)
        }
    }

    /**
     * Refreshes each card's button content before dismissing its popup; a card without an image
     * view model is skipped by the safe calls.
     */
    open fun dismissPopups() {
        jalreMexViewModels.forEach {
            it.jalreMexImageViewModel?.updateButtonContent()
            it.jalreMexImageViewModel?.popupWindow?.dismiss()
        }
    }

    open val actionTextClickListener = {
        interactions.onLinkClicked(linkClickLocation, linkUrl)
    }

    open val onScrollListener = {
        dismissPopups()
    }

    /**
     * The card list passed to the mapper is the one built at construction, so the photo list
     * should follow the same item order.
     */
    open fun bindTags(tagList:List<JalreMex.JalreMexPhoto>, context: Context){
        JalreMexMapper.bindJalreMexTags(tagList, context, jalreMexViewModels, priceFormatter) {
            id, isExactMatch, cardPos -> interactions.onTagSelected(id, isExactMatch, cardPos)
        }
    }

    interface JalreMexCardInteractions {
        fun onTagSelected(id: String, isExactMatch: Boolean, cardPos: Long)
        fun onLinkClicked(location: String, url: String)
        fun onProductClicked(location: String, url: String)
        fun onProductDisplayed(id: Long, location: String)
    }
}
