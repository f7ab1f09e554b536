/*
 * Passes a cast WFResponse to ListsResponseParser.getAllItemsInList and returns its result.
 */
package app.lists.service;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Behaves the same as ListMapper: the full response goes to getAllItemsInList.
 */
public final class ResponseListMapper implements io.reactivex.functions.Function {

    /**
     * Shared instance, since the mapper keeps no state between calls.
     */
    public static final ResponseListMapper INSTANCE = new ResponseListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // No null or empty fallback here; whatever the parser returns goes out as is.
        return ListsResponseParser.INSTANCE.getAllItemsInList(response);
    }
}
