/*
 * Picks out, from a purchase's basket dropdown, the line item with a given order product id plus
 * every warranty service attached to it. The id is fixed per instance. apply walks data, purchase,
 * customer, basket dropdown and basket items, and returns null if any link is missing; otherwise
 * it returns a new list in basket order, which may be empty.
 */
package app.warranty.protectionplan;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.BasketDropdownItem;
import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.Purchase;

import app.commerce.models.BasketDropdown;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseItemsFilter implements Function<WFResponse<GraphQLResponse>, List<? extends BasketDropdownItem>> {
    public final long orderProductItemId;

    public PurchaseItemsFilter(long orderProductItemId) {
        this.orderProductItemId = orderProductItemId;
    }

    @Override
    public final List<BasketDropdownItem> apply(WFResponse<GraphQLResponse> wFResponse) {
        Purchase purchase;
        BasketDropdown basketDropdown;
        Iterable<BasketDropdownItem> basketItems;
        ArrayList arrayList = null;
        // A null inner response throws here, while null data only leads to the null result.
        GraphQLResponseData graphQLResponseData = (GraphQLResponseData) wFResponse.response.data;
        if (!(graphQLResponseData == null || (purchase = graphQLResponseData.purchase) == null)) {
            GraphQLCustomer customer = purchase.getCustomer();
            if (!(customer == null || (basketDropdown = customer.getBasketDropdown()) == null || (basketItems = basketDropdown.getBasketItems()) == null)) {
                long orderProductItemId = this.orderProductItemId;
                // A fresh list is built on each call, so adding to or removing from it leaves the
                // response's own item collection untouched.
                arrayList = new ArrayList();
                // For id 42: an item whose order product id is 42 is kept, as is a warranty
                // service whose parent op id is 42, but a non-warranty item with parent 42 is
                // dropped.
                for (BasketDropdownItem item : basketItems) {
                    // keep the item itself and the warranty services attached to it
                    if (item.getOrderProductId() == orderProductItemId || (item.isWarrantyService() && item.getServiceParentOpId() == orderProductItemId)) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            }
        }
        // This line is reached only when some link in the chain was null, so arrayList is still
        // null here.
        return arrayList;
    }
}
