/*
 * Contract for the logic of the select product screen. Besides its own methods, it takes row, see
 * more and no orders interactions through the inherited listener interfaces. The three loaded
 * callbacks deliver order results into it.
 */
package app.contactus.selectproduct;

import com.eldaza.models.responses.graphql.SearchConnection;
import com.eldaza.myaccount.common.network.response.OrderItem;

import app.mvp.ViperView;
import app.contactus.quickservice.ui.ActionsModel;
import app.contactus.quickservice.ui.DeliveryStatusModel;
import app.contactus.quickservice.ui.NoOrdersViewFactory;
import contactus.phoneflow.orders.OrdersSearchResult;

public interface SelectProductInteractor extends ViperView<SelectProductPresenter, SelectProductRouter>, DeliveryStatusModel.DeliveryStatusListener, ActionsModel.ActionsListener, NoOrdersViewFactory.NoOrdersInteractions {
    void callUs(String str);

    void loadOrders();

    void onInProgressItemsLoaded(SearchConnection<OrderItem> searchConnection);

    void onOrderItemsLoaded(OrdersSearchResult ordersSearchResult);

    void onPastOrderItemsLoaded(SearchConnection<OrderItem> searchConnection);
}
