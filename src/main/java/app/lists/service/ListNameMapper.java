/*
 * Returns the editListResponse from the response data, or null when data is missing.
 */
package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ListNameMapper implements io.reactivex.functions.Function {

    public static final ListNameMapper INSTANCE = new ListNameMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        Intrinsics.checkNotNullParameter(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        // Reads the same editListResponse that RenameListMapper tests, but yields the value itself
        // instead of a Completable.
        return data == null ? null : data.getEditListResponse();
    }
}
