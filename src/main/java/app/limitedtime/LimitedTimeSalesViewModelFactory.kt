/*
 * Turns each sales event into a DailySalesViewModel and wraps it in a brick for the
 * sales_daily_sales_home layout, so the output keeps the input's order one to one. Each view model
 * gets its own listener that captures its event. A tap therefore tracks and forwards that captured
 * event, and the PromotionEventModel, url and click location the listener receives are ignored.
 */
package app.limitedtime

import app.catalog.models.PromotionEventModel
import app.countdown.SalesEventCountdownModel
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.config.BrickConfig as BrickStyle
import app.databinding26.padding.BrickPaddingFactory
import device.identity.DeviceIdentity
import app.text.HtmlTextFormatter
import app.core.main.BR
import app.sales.R
import d.a.sales.viewmodel.DailySalesViewModel

open class LimitedTimeSalesViewModelFactory(
    private val interactor: LimitedTimeSalesInteractor,
    private val tracker: LimitedTimeSalesTracker,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val deviceInfoUtil: DeviceIdentity,
    private val stringUtil: HtmlTextFormatter
) {

    open fun createViewModels(events: List<SalesEventCountdownModel>): List<Brick> {
        return events
            .map { event ->
                DailySalesViewModel(
                    event,
                    object : DailySalesViewModel.DailySalesActionListener {
                        override fun onAction(
                            welviNixInterface: PromotionEventModel,
                            url: String,
                            clickLocation: String
                        ) {
                            tracker.trackEventClick(event)
                            interactor.forwardEventClick(event)
                        }
                    },
                    deviceInfoUtil,
                    stringUtil
                )
            }
            .map { viewModel ->
                Brick2.Builder(R.layout.sales_daily_sales_home).apply {
                    // Each brick gets a default BrickConfig span and padding built from the
                    // four_dp and eight_dp dimensions, and its view model is bound under
                    // BR.viewModel for the layout's data binding.
                    setSpan(BrickStyle())
                    setPadding(brickPaddingFactory.create(R.dimen.four_dp, R.dimen.eight_dp))
                    put(BR.viewModel, viewModel)
                }.build()
            }
    }
}
