/*
 * Turns interactor output into view content and routes view events back to the interactor. Its
 * init block registers it with the interactor, and attachView hands over the router and starts
 * loading only when the view is empty. Each show method writes through the nullable view, so calls
 * made while detached do nothing. The featured sales section is a text header, up to four small
 * event cards and a see-all list item, and each click calls back into the interactor.
 */
package app.orderconfirmation

import app.ar.util.createTextComponentBAfterReset
import android.content.res.Resources
import android.view.View
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.countdown.SalesEventCountdownModel
import app.design.token.BorderRadius.MediumBorderRadius
import app.eventcard.EventCardFactory
import app.ui.delegate.ListItemFactory
import d.a.orderconfirmation.model.OrderConfirmationModel
import d.a.orderconfirmation.view.OrderConfirmationComponent

class OrderConfirmationPresenterImpl(private val interactor: OrderConfirmationInteractor, private val resources: Resources) : OrderConfirmationPresenter {
    private var view: OrderConfirmationView? = null

    init {
        // Registering here sets the interactor's lateinit presenter before onViewLoaded can run.
        this.interactor.setPresenter(this)
    }

    override fun attachView(view: OrderConfirmationView, presenterRouter: OrderConfirmationRouter) {
        this.view = view
        this.interactor.setRouter(presenterRouter)
        // A view that already holds content is not refilled, so cards are not added twice and
        // tracking does not repeat.
        if (view.isEmpty()) {
            interactor.onViewLoaded()
        }
    }

    override fun detachView() {
        view = null
        // This only drops the router; the repository is cleared in destroy.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearRepository()
    }

    override fun showOrderConfirmationCard(orderConfirmationDataModel: OrderConfirmationModel) {
        // The card's continue action opens the order details through the interactor.
        this.view?.addOrderConfirmationCard(OrderConfirmationComponent(orderConfirmationDataModel, resources, object : OrderConfirmationComponent.Interactions {
            override fun onContinue() {
                interactor.viewOrderDetails()
            }
        }))
    }

    override fun showFeaturedSales(featuredSales: List<SalesEventCountdownModel>) {
        this.view?.let { view ->
            val saleHeaderVm = createTextComponentBAfterReset(TextComponentFactory)
            val title = resources.getString(R.string.sales_limited_time_deals)
            saleHeaderVm.text = title
            view.addFeaturedSalesHeader(saleHeaderVm)

            // At most four cards are added; for example, six sales give cards for the first four
            // in list order.
            for (featuredSale in featuredSales.take(4)) {
                EventCardFactory.createSmallCard().also {
                    it.eventName = featuredSale.name
                    it.imageUrl = featuredSale.imageUrl
                    // A null badge text is shown as an empty string.
                    it.badgeText = featuredSale.getBadgeText() ?: ""
                    it.imageViewModel?.commonAttrs?.cornerRadius = MediumBorderRadius
                    // The ends label is the localized "ends" text, a space, then the formatted end
                    // date.
                    it.setLabel("${resources.getString(R.string.orderconfirmation_ends)} ${featuredSale.formattedEndDate}")
                    it.onClick = {
                        interactor.onFeaturedSaleClicked(featuredSale)
                    }
                }.also(view::addFeaturedSale)
            }

            view.addSeeAllEvents(ListItemFactory.createDefaultViewModel(resources.getString(R.string.sales_see_all_daily_sales)).apply {
                // See-all reuses navigateHome, so it also records the continue-shopping tracking
                // call.
                listItemClickListener = View.OnClickListener { onSeeAllClicked(it) }
            })
        }
    }

    private fun onSeeAllClicked(view: View?) {
        interactor.navigateHome()
    }

    override fun showInAppReview() {
        this.view?.showInAppReview()
    }

    override fun topmostViewLoaded() {
        this.view?.topmostViewLoaded()
    }

    override fun exit() {
        this.view?.exit()
    }
}
