package app.lists.service;

import listservice.model.CustomerListsResponse;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import m.v.c.j;

/**
 * Shared stateless mapper that never returns null.
 */
public final class ListDetailsMapper implements l2.b.d0.n {

    public static final ListDetailsMapper INSTANCE = new ListDetailsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        j.e(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        CustomerListsResponse favoriteList;
        if (data == null) {
            favoriteList = null;
        } else {
            favoriteList = data.getFavoriteList();
        }
        // With no data or no favorite list, this builds a new placeholder CustomerListsResponse on
        // every call, not a shared instance.
        return favoriteList == null ? new CustomerListsResponse(0L, null, null, null, 0, null, null, null, 255) : favoriteList;
    }
}
