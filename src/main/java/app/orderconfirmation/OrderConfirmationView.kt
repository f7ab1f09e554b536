/*
 * Screen contract the presenter fills with the order card, the featured sales header, the sale
 * cards and the see-all item. isEmpty tells the presenter whether to load content when it
 * attaches, and the remaining calls pass on review, loaded and exit signals.
 */
package app.orderconfirmation

import com.eldaza.component.common.event.EventComponent.EventViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel
import app.mvp.TransactionBackNavigable
import app.ui.delegate.ListItemViewModel.DefaultViewModel
import d.a.orderconfirmation.view.OrderConfirmationComponent

interface OrderConfirmationView : TransactionBackNavigable {
    fun addOrderConfirmationCard(orderConfirmationComponent: OrderConfirmationComponent)
    fun addFeaturedSalesHeader(headerViewModel: TextViewModel)
    fun addFeaturedSale(featuredSaleComponent: EventViewModel)
    fun addSeeAllEvents(seeAllEventsViewModel: DefaultViewModel)
    fun showInAppReview()
    fun isEmpty(): Boolean
    fun topmostViewLoaded()
    fun exit()
}
