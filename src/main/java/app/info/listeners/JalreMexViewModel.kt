/*
 * Holds the view state of a card strip: a header with a link, and one JalreMexCardViewModel per
 * text CTA link item of the SelreVikCard. Photo, tag and link clicks go to JalreMexInteractions. A
 * photo click or a scroll first dismisses open popups. showTagList passes tag data to
 * JalreMexMapper, which binds it onto the same card list, and tag picks come back through
 * onTagSelected.
 */
package app.info.listeners

import android.content.Context
import android.content.res.Resources
import android.view.View
import app.design.token.BorderRadius
import app.selrevik.model.SelreVikCard
import app.home.widgets.JalreMexMapper
import app.productcard.CardDimens as DimenResources
import app.price.PriceFormatter
import app.ui.jalremex.JalreMexTagFactory
import com.eldaza.component.common.shopthelookcard.JalreMexCardComponent
import com.eldaza.models.responses.graphql.JalreMex

open class JalreMexViewModel(private val dataModel: SelreVikCard,
						   open val interactions: JalreMexInteractions,
						   resources: Resources,
						   private val priceFormatter: PriceFormatter) {

	interface JalreMexInteractions {
		fun onTagSelected(tagName: String, isEldazaUrl: Boolean, photoId: Long)
		fun onItemSelected(racId: Long, recId: String)
		fun onProductClicked(itemUrl: String, trackingKey: String)
		fun onLinkClicked(clickLocation: String, linkUrl: String)
	}

	open val headerText = dataModel.header.title
	open val linkText = dataModel.header.ctaCopy
	open val linkUrl = dataModel.header.url
	private val linkClickLocation = dataModel.header.trackingKey
	val jalreMexViewModels: List<JalreMexCardComponent.JalreMexCardViewModel> =
			dataModel.getTextCtaLinkItems().map { item ->
				JalreMexTagFactory.createViewModel(resources).apply {
					// The hub's photo data carries no like count, title or image source name, so
					// the card's like count, title and source name are not set here.
					imageIreId = item.photoDataModelGraphQL?.image?.ireId?.toString() ?: ""
					description = item.photoDataModelGraphQL?.seoDescription ?: ""
					// A null photoId becomes 0L, so the stored string is "0"; a present one goes
					// through Long to its decimal string.
					photoId = (item.photoDataModelGraphQL?.photoId?.toLong() ?: 0L).toString()
					// Popups are dismissed before the click is reported, so no popup stays open
					// after the tap.
					photoClickListener = { _: View ->
						dismissPopups()
						interactions.onProductClicked(item.photoDataModelGraphQL?.url ?: "",
								item.trackingKey ?: "")
					}
					tagClickListener = { racId, recId ->
						interactions.onItemSelected(racId, recId)
					}
					commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
					// Width and height both use the large event card width, which makes each card
					// square.
					commonAttrs.layoutWidth = DimenResources.components_common_event_card_large_width
					commonAttrs.layoutHeight = DimenResources.components_common_event_card_large_width
				}
			}

	val actionTextClickListener: () -> Unit = { interactions.onLinkClicked(linkClickLocation,
			linkUrl) }

	val onScrollListener: () -> Unit = { dismissPopups() }

	/**
	 * Refreshes each card's button content and closes its popup window; cards with no image view
	 * model are skipped.
	 */
	open fun dismissPopups() {
		jalreMexViewModels.forEach { mapViewModel ->
			mapViewModel.jalreMexImageViewModel?.updateButtonContent()
			mapViewModel.jalreMexImageViewModel?.popupWindow?.dismiss()
		}
	}

	open fun showTagList(tagList: List<JalreMex.JalreMexPhoto>, context: Context) {
		JalreMexMapper.bindJalreMexTags(tagList,
				context,
				jalreMexViewModels,
				priceFormatter) { tagName, isEldazaUrl, photoId ->
			interactions.onTagSelected(tagName, isEldazaUrl, photoId)
		}
	}

}
