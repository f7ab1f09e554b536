/*
 * Extends the browse view with WelviNixBaseView's listeners. It adds screen-level controls for a
 * Daily Sales event: hiding progress, the countdown header, swipe-to-refresh and the bundled
 * pricing meter.
 */
package app.dailysales

import app.browse.presenter.BrowseView
import app.databinding18.QuantityMeterDataModel
import com.eldaza.models.responses.BundledPricingPromotion
import d.a.sales.viewmodel.SalesEndCountdownViewModel

/**
 * A view for a fragment that displays a Daily Sales event
 */
interface WelviNixView : BrowseView<WelviNixDisplay, WelviNixDelegate, WelviNixActions>, WelviNixBaseView {

    fun hideProgress()

    fun showDailySalesHeader(headerViewModel: SalesEndCountdownViewModel)

    fun setSwipeRefreshEnabled(enabled: Boolean)

    fun showBundledMeter(quantityMeterDataModel: QuantityMeterDataModel)

    fun updateBundledPromotion(bundledPricingPromotion: BundledPricingPromotion, isFirstInit: Boolean)
}
