/*
 * Turns a My Orders search response into a list of orders for an RxJava map step. It digs through
 * data, me and customer to the search connection, then collects the node of every edge. The single
 * INSTANCE keeps no state, so it can be shared across streams.
 */
package app.orders.cache;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.Edge;
import com.eldaza.models.responses.graphql.SearchConnection;
import com.eldaza.myaccount.common.network.response.Order;
import com.eldaza.myaccount.core.myorders.network.response.MyOrdersResponse;

import java.util.ArrayList;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OrderListMapper implements Function {
    public static final OrderListMapper INSTANCE = new OrderListMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        MyOrdersQuery.Companion companion = MyOrdersQuery.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        MyOrdersResponse.Data data = ((MyOrdersResponse) response.response).getData();
        // Stays null, not empty, when data, me, customer, the search connection or its edges is
        // missing; an empty list means edges existed but none carried an order.
        ArrayList arrayList = null;
        MyOrdersResponse.Me me;
        MyOrdersResponse.Customer customer;
        SearchConnection<Order> searchConnection;
        if (data != null && (me = data.getMe()) != null && (customer = me.getCustomer()) != null) {
            searchConnection = customer.getSearchOrders();
        } else {
            searchConnection = null;
        }
        if (searchConnection != null) {
            Iterable edges = searchConnection.getEdges();
            if (edges != null) {
                arrayList = new ArrayList<>();
                for (Edge edge : (Iterable<Edge>) edges) {
                    Order order = (Order) edge.getNode();
                    // Edges with a null node are skipped; for example, three edges where the
                    // middle node is null yield a two-order list in edge order.
                    if (order != null) {
                        arrayList.add(order);
                    }
                }
            }
        }
        return arrayList;
    }
}
