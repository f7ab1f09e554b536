/*
 * Declares the display calls a Daily Sales event screen needs beyond BrowseView2: the countdown
 * header, an emptiness check, toasts and the bundled pricing meter.
 */
package app.dailysales

import app.browse.presenter.BrowseView2
import app.databinding18.QuantityMeterDataModel
import d.a.sales.viewmodel.SalesEndCountdownViewModel

/**
 * Interface defining required display behavior for the daily sales event
 */
interface WelviNixDisplay : BrowseView2 {

    fun createWelviNixHeader(headerViewModel: SalesEndCountdownViewModel)

    fun isScreenEmpty(): Boolean

    fun showToast(text: String)

    fun startCreateBundledMeter(dataModel: QuantityMeterDataModel)

    fun updateBundledPricingMeter(quantityApplied: Int, title: String?, updateMeter: Boolean)

}
