/*
 * Extracts the customer favorites list from a lists GraphQL response, giving an empty list when
 * data or the list is null.
 */
package app.lists.service;

import listservice.model.CustomerListsResponse;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListItemsMapper implements io.reactivex.functions.Function {

    public static final ListItemsMapper INSTANCE = new ListItemsMapper();

    @Override
    public final Object apply(Object o) {
        List<CustomerListsResponse> customerFavoritesList;

        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        if (data == null) {
            customerFavoritesList = null;
        } else {
            customerFavoritesList = data.getCustomerFavoritesList();
        }
        // The empty fallback comes from CollectionsKt.emptyList and is read-only. A non-null list
        // is returned as the same reference, not copied.
        return customerFavoritesList == null ? kotlin.collections.CollectionsKt.emptyList() : customerFavoritesList;
    }
}
