/*
 * Turns composite daily sales data into a brick list: one header text brick first, then one brick
 * per event model in the data's order. Each event brick holds a DailySalesViewModel whose action
 * listener records the tap and asks the interactor to open that event. An empty event list still
 * yields the single header brick.
 */
package app.dailysales.home

import app.ar.util.createTextComponentBAfterReset
import app.text.HtmlTextFormatter
import d.a.sales.viewmodel.DailySalesViewModel
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2.BrickBuilder
import app.databinding26.padding.BrickPaddingFactory
import com.eldaza.databinding.selection.DefaultSelection
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.design.token.Spacing.Spacing1000
import device.identity.DeviceIdentity
import app.catalog.models.PromotionEventModel
import app.resources.ids.BrickLayoutRes
import app.resources.ids.SalesDimenRes
import app.resources.ids.ViewAttributeIds
import d.a.dailysales.model.DailySalesCompositeDataModel

open class DailySalesListBuilder(
    private val interactor: DailySalesInteractor,
    private val tracker: DailySalesTracking,
    private val brickPaddingFactory: BrickPaddingFactory,
    private val deviceInfoUtil: DeviceIdentity,
    private val stringUtil: HtmlTextFormatter
  ) {
 open fun buildItems(data: DailySalesCompositeDataModel): MutableList<Brick> {
   val items = mutableListOf<Brick>()

   val textViewModel = createTextComponentBAfterReset(TextComponentFactory).apply {
     text = data.headerText
     maxLines = 17
     paddingLeftRes = Spacing1000.resId
     paddingRightRes = Spacing1000.resId
   }
   BrickFactory(textViewModel).createBrick().let(items::add)

   // Each listener captures its own event model from the data, so taps use that model and ignore
   // the PromotionEventModel, url and clickLocation passed to onAction.
   data.welviNixDataModels.map { welviNixDataModel ->
     DailySalesViewModel(welviNixDataModel, object : DailySalesViewModel.DailySalesActionListener {
       override fun onAction(welviNixInterface: PromotionEventModel, url: String, clickLocation: String) {
         // The tap is tracked before the interactor is asked to open the event.
         tracker.trackDailySaleTap(welviNixDataModel)
         interactor.openEvent(welviNixDataModel)
       }
     }, deviceInfoUtil, stringUtil)
   }.map { viewModel: DailySalesViewModel ->
     BrickBuilder(BrickLayoutRes.sales_daily_sales_home).apply {
       selection(DefaultSelection())
       // Every event brick gets the same four dp padding from the padding factory, plus a default
       // selection behavior.
       padding(brickPaddingFactory.createPadding(SalesDimenRes.four_dp))
       put(ViewAttributeIds.viewModel, viewModel)
     }.build()
   }.let(items::addAll)
   return items
 }
}
