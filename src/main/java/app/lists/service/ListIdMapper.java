/*
 * Returns the createListResponse from the response data, or null when data is null.
 */
package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ListIdMapper implements io.reactivex.functions.Function {

    public static final ListIdMapper INSTANCE = new ListIdMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        // No fallback here: null data and a null createListResponse both come back as null.
        return data == null ? null : data.getCreateListResponse();
    }
}
