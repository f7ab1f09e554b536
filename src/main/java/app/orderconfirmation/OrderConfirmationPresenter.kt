/*
 * Contract the interactor uses to push the order card, featured sales, the review prompt and exit
 * requests toward the view.
 */
package app.orderconfirmation

import app.countdown.SalesEventCountdownModel
import app.mvp.ViperPresenter
import d.a.orderconfirmation.model.OrderConfirmationModel

interface OrderConfirmationPresenter : ViperPresenter<OrderConfirmationView, OrderConfirmationRouter> {
    fun showOrderConfirmationCard(orderConfirmationDataModel: OrderConfirmationModel)
    fun showFeaturedSales(featuredSales: List<SalesEventCountdownModel>)
    fun showInAppReview()
    fun topmostViewLoaded()
    fun exit()
}
