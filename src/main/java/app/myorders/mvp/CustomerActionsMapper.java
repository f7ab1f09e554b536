/*
 * Maps a customer-actions response to the order item inside it, as an RxJava map step. The single
 * shared INSTANCE holds no state, so every stream can reuse it.
 */
package app.myorders.mvp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.common.network.response.OrderItem;
import com.eldaza.myaccount.core.myorders.network.response.CustomerActionsResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerActionsMapper implements Function {
    public static final CustomerActionsMapper INSTANCE = new CustomerActionsMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        MyOrdersRepository.Companion companion = MyOrdersRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "it");
        CustomerActionsResponse.Data data = ((CustomerActionsResponse) response.response).getData();
        // Starts as null and stays null when data, me or customer is missing, so an incomplete
        // response yields null instead of throwing; downstream code must handle a null item.
        OrderItem orderItem = null;
        if (data != null) {
            CustomerActionsResponse.Me me = data.getMe();
            if (me != null) {
                CustomerActionsResponse.Customer customer = me.getCustomer();
                if (customer != null) {
                    orderItem = customer.getOrderItem();
                }
            }
        }
        return orderItem;
    }
}
