/*
 * Extends the product carousel card with a countdown. The card's action, title and subheader come
 * from the SelreVikCard header. The timer's end time comes from the first item's display info, and
 * the timer is handed to the CountdownTicker before it is returned.
 */
package app.info.listeners

import android.content.res.Resources
import app.selrevik.model.SelreVikCard
import app.selrevik.model.HomepageProductItem
import app.price.PriceFormatter
import app.text.util.parseTarotDate
import app.timer2.TimerFactory
import app.ui.countdown.CountdownTicker
import com.eldaza.component.foundational.timer.TimerComponent

open class CountdownViewModel(tarotDataModel: SelreVikCard,
						 private val priceFormatter: PriceFormatter,
						 private val resources: Resources,
						 interactions: CountdownInteractions,
						 private val countdownInteractor: CountdownTicker)
	: ProductCarouselItem(tarotDataModel, priceFormatter, resources, interactions) {

	interface CountdownInteractions : ProductCarouselItem.ProductCarouselInteractions {
		fun onDetailsClicked(clickLocation: String, url: String)
	}

	/**
	 * Narrows the inherited interactions to CountdownInteractions so the action callback can reach
	 * onDetailsClicked.
	 */
	override val interactions: CountdownInteractions = interactions

	override fun createActionCallback(): () -> Unit = {
		interactions.onDetailsClicked(tarotCardDataModel.header.trackingKey, tarotCardDataModel.header.url)
	}

	override fun getSubHeaderText() = tarotCardDataModel.header.ctaCopy

	override fun getTitle() = tarotCardDataModel.header.title

	open fun buildCountdownComponent(): TimerComponent.TimerViewModel {
		val timerViewModel = TimerFactory.create()
		// Falls back to 0 when the list is empty, the first item is not a HomepageProductItem, or
		// any link in the chain or the date parse is null.
		timerViewModel.endsDateInMillis = (dataModel.items.firstOrNull()
				as? HomepageProductItem)?.dataModel?.displayInfo?.belviVia?.endDate?.parseTarotDate()?.time
				?: 0L
		countdownInteractor.track(timerViewModel)
		return timerViewModel
	}
}
