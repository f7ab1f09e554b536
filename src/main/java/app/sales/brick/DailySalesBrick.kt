/*
 * Presents an event section as a non-grid list of bricks, one per promotion event in the data
 * model. Reading bricks wraps each event in a SaleEventBrick, registers that brick's countdown
 * with the CountdownTicker, and places it in a built brick with a fixed layout, default span,
 * padding and the event brick as its view model. Clicks on any event go to the constructor
 * callback. The count and background color come straight from the data model.
 */
package app.sales.brick

import android.content.res.Resources
import app.ui.countdown.CountdownTicker
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick2 as BindingBrick
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig as DefaultBrickStyle
import app.design.token.Spacing as Spacing2
import device.identity.DeviceIdentity
import app.promo.productsection.EventSectionDataModel
import app.promo.productsection.PromotionEventDataModel
import app.resources.ids.BrickLayoutRes
import app.resources.ids.ViewAttributeIds
import app.sales.velvilor.brick.SalesProductSectionBrick.SalesProductSectionViewModel

class DailySalesBrick(
    dataModel: EventSectionDataModel,
    private val resources: Resources,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val countdownInteractor: CountdownTicker,
    private val deviceInfoUtil: DeviceIdentity,
    private val onWelviNixClickedCallback: (PromotionEventDataModel) -> Unit,
) : BaseViewModel<EventSectionDataModel>(dataModel),
    SalesProductSectionViewModel {

    override val brickCount: Int
        get() = dataModel.events.size

    /**
     * Each read rebuilds every SaleEventBrick and calls track again for each new countdown, so two
     * reads of a three-event section make six track calls.
     */
    override val bricks: List<Brick>
        get() = dataModel.events.map {
            val welviNixBrick = SaleEventBrick(
                it,
                resources,
                dataModel.hasBackground,
                deviceInfoUtil = deviceInfoUtil,
                onEventClicked = { onWelviNixClickedCallback.invoke(it) }
            )
            countdownInteractor.track(welviNixBrick.countdownViewModel)
            BindingBrick.BrickBuilder(BrickLayoutRes.sales_major_promo_event).apply {
                setSpan(DefaultBrickStyle())
                setPadding(
                    brickPaddingFactory.createPadding(
                        Spacing2.Spacing500.value,
                        Spacing2.Spacing0.value
                    )
                )
                addViewModel(ViewAttributeIds.viewModel, welviNixBrick)
            }.build()
        }.toList()

    override val backgroundColorHex: String
        get() = dataModel.backgroundColor

    override val isGridLayout: Boolean
        get() = false
}
