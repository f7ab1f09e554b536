/*
 * Business logic contract for the order confirmation screen, which also receives featured sales
 * results as the repository's listener.
 */
package app.orderconfirmation

import app.countdown.SalesEventCountdownModel
import app.mvp.ViperView
import app.sales.repository.FeaturedSalesRepository.OnFeaturedSalesListener

interface OrderConfirmationInteractor : ViperView<OrderConfirmationPresenter, OrderConfirmationRouter>, OnFeaturedSalesListener {
    fun navigateHome()

    fun viewOrderDetails()

    fun onFeaturedSaleClicked(event: SalesEventCountdownModel)

    fun clearRepository()

    fun onViewLoaded()
}
