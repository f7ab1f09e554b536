/*
 * Pulls the favorites CustomerListsResponse out of a lists GraphQL response. When data or its
 * favorites is null, it falls back to a new empty CustomerListsResponse, so callers never get
 * null.
 */
package app.lists.service;

import listservice.model.CustomerListsResponse;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ListDetailsMapper implements io.reactivex.functions.Function {

    public static final ListDetailsMapper INSTANCE = new ListDetailsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        Intrinsics.checkNotNullParameter(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        CustomerListsResponse favoriteList;
        if (data == null) {
            favoriteList = null;
        } else {
            favoriteList = data.getFavorites();
        }
        // Example: data present but getFavorites() null yields a fresh CustomerListsResponse(), a
        // new object on each such call.
        return favoriteList == null ? new CustomerListsResponse() : favoriteList;
    }
}
