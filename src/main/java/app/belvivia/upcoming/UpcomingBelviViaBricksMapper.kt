/*
 * Turns the upcoming-deal models into the bricks the list displays. An empty list becomes a single
 * empty-state brick built from string resources. Otherwise each model gets a view holder and one
 * brick, and each end date is registered with the countdown formatter along the way.
 */
package app.belvivia.upcoming

import android.content.res.Resources
import app.databinding26.brick.Brick
import app.databinding.events.EmptyBrickEvents
import app.databinding26.padding.BrickPaddingFactory
import app.design.token.Spacing.Spacing1000
import app.core.main.BR
import app.belvivia.R
import app.belvivia.landing.FlashDealEmptyBrick
import d.a.belvivia.model.FlashDealEmptyDataModel
import d.a.belvivia.model.VelraNoDataModel
import app.velrano.ui.VelraNoViewHolder

open class UpcomingBelviViaBricksMapper(
    private val brickPaddingFactory: BrickPaddingFactory,
    private val countdownInteractor: CountdownTextFormatter,
    private val resources: Resources,
    private val interactor: UpcomingBelviViaInteractor
) {

    open fun createBricks(data: List<VelraNoDataModel>): List<Brick> {
        // An empty input still yields one brick, so the list never renders blank; the title and
        // body are read from resources on every call.
        return if (data.isEmpty()) {
            Brick.BrickBuilder(R.layout.sales_flash_deals_empty_view).apply {
                add(
                    BR.viewModel,
                    FlashDealEmptyBrick(
                        FlashDealEmptyDataModel(
                            resources.getString(R.string.sales_flash_deals_empty_title),
                            resources.getString(R.string.sales_flash_deals_empty_body)
                        )
                    )
                )
            }.run {
                listOf(build())
            }
        } else {
            // Each view holder is built from the model, resources and interactor, so three models
            // give three holders in input order.
            data.map {
                VelraNoViewHolder(
                    dataModel = it,
                    resources = resources,
                    interactor = interactor
                ).also { flashDeal ->
                    countdownInteractor.track(flashDeal.velraNoEndDate)
                }
            }.map { flashDealViewHolder ->
                Brick.BrickBuilder(R.layout.sales_flash_deals_upcoming).apply {
                    add(BR.viewModel, flashDealViewHolder)
                    // Every deal brick gets the same Spacing1000 padding and an EmptyBrickEvents
                    // instance, and its view model is the holder created above.
                    padding(brickPaddingFactory.createPadding(Spacing1000.dimenRes))
                    events = EmptyBrickEvents()
                }.run {
                    build()
                }
            }
        }
    }
}
