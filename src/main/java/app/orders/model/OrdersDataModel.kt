/*
 * Converts fetched orders into summaries that hold only the items to show. Within each order, a
 * combined kit is kept once per product id, items whose parent item is in the same order are
 * dropped, and the rest are kept. Orders left with no items are skipped. Each kept item is
 * reported to the interactor as tapped and viewed, which requires the interactor to also be an
 * OrdersInteractor.
 */
package app.orders.model

import app.featuretoggles.FeatureTogglesHelper
import app.myorders.mvp.MyOrdersView
import app.myorders.mvp.OrdersInteractor
import d.a.e3.h.types.ItemType
import com.eldaza.myaccount.common.network.response.Order

data class OrdersDataModel(val orders: List<OrderSummary>) {

    companion object {
        fun fromOrders(
            ordersData: Collection<Order?>,
            featureTogglesHelper: FeatureTogglesHelper,
            interactor: MyOrdersView,
            isInvoicingEnabled: Boolean
        ): OrdersDataModel {
            val orders = ArrayList<OrderSummary>()
            ordersData.forEach { order ->
                val items = ArrayList<ItemDataModel>()
                // Holds product ids, not item ids, of combined kits already added. A null product
                // id is recorded as 0.
                val parentOptionItemIds = mutableSetOf<Long>()
                val itemIds = order?.searchOrderItems?.edges?.map { item -> item.node?.id }
                order?.searchOrderItems?.edges?.forEach { item ->
                    val isKitOption =
                        itemIds?.contains(item.node?.parentOrderItemId)
                    val isKit =
                        item.node?.graphqlTypeName == ItemType.KIT.str &&
                            item.node?.kitType == OrderSummary.COMBINED_KIT
                    // A combined kit is added once per product id;
                    // an item whose parent item is in this order is not shown.
                    if (isKit) {
                        // For example, two combined-kit edges with product id 7 add only the
                        // first. A null product id is looked up as null but stored as 0, so each
                        // null-id kit is added.
                        if (!parentOptionItemIds.contains(item.node?.productID)) {
                            items.add(
                                ItemDataModel(
                                    item.node,
                                    featureTogglesHelper,
                                    isInvoicingEnabled
                                )
                            )
                        }
                        parentOptionItemIds.add(item.node?.productID ?: 0L)
                    } else if (isKitOption == false) {
                        // Only a non-kit whose parentOrderItemId matches no item id in this order
                        // is added. A null parentOrderItemId matches when any edge has a null node
                        // or id.
                        items.add(ItemDataModel(item.node, featureTogglesHelper, isInvoicingEnabled))
                    }
                }
                // A null order gives id 0 and an empty date, but it has no items, so it is never
                // added.
                val orderSummary = OrderSummary(
                    id = order?.id ?: 0,
                    orderDate = order?.completeDate ?: "",
                    items = items
                )
                if (orderSummary.items.isNotEmpty()) {
                    orders.add(orderSummary)
                }
                // The cast throws ClassCastException unless the MyOrdersView passed in also
                // implements OrdersInteractor. It only runs when the order has items.
                orderSummary.items.forEach {
                    (interactor as OrdersInteractor).run {
                        onItemTapped(it)
                        onItemViewed(it)
                    }
                }
            }
            return OrdersDataModel(orders)
        }
    }
}
