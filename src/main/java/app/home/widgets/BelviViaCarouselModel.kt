/*
 * Presents a homepage carousel tied to a deal. It reuses the parent product carousel but sends its
 * whole-carousel click to onDealClick, passing the display model's click location and link URL,
 * and it reads the title and subtitle from that same display model. The interactions property is
 * overridden to return belviViaInteractions, so code working through the base type reaches the
 * deal-specific callbacks. createCountdownTimer builds a timer that ends at the item's end date
 * and registers it with the countdown ticker before returning it.
 */
package app.home.widgets

import android.content.res.Resources
import app.ui.countdown.CountdownTicker
import app.deals.model.HomepageCarouselItem
import app.price.PriceFormatter
import app.timer2.TimerFactory
import com.eldaza.component.foundational.timer.TimerComponent

open class BelviViaCarouselModel(
    private val belviViaCarouselDataModel: HomepageCarouselItem,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    open val belviViaInteractions: BelviViaInteractions,
    private val countdownInteractor: CountdownTicker
) : HomepageProductCarousel(belviViaCarouselDataModel.homepageCarouselDataModel, priceFormatter, resources, belviViaInteractions) {
    interface BelviViaInteractions : HomepageCarouselInteractions {
        fun onDealClick(clickLocation: String, deepLink: String)
    }

    override val interactions: HomepageCarouselInteractions
        get() = belviViaInteractions

    override fun createClickAction(): () -> Unit {
        return {
            belviViaInteractions.onDealClick(
                productCarouselDataModel.displayModel.clickLocation, productCarouselDataModel.displayModel.linkUrl
            )
        }
    }

    override fun getPriceFormatter(): PriceFormatter {
        return priceFormatter
    }

    open fun createCountdownTimer(): TimerComponent.TimerViewModel {
        val timerViewModel = TimerFactory.create()
        timerViewModel.endsDateInMillis = belviViaCarouselDataModel.getEndDateMillis()
        // Tracking happens inside this method, so each call registers a new timer with the ticker.
        countdownInteractor.track(timerViewModel)
        return timerViewModel
    }

    override val carouselTitle: String
        get() = productCarouselDataModel.displayModel.title
    override val carouselSubtitle: String?
        get() = productCarouselDataModel.displayModel.subTitle
}
