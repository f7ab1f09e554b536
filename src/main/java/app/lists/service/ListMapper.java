/*
 * Maps a response to whatever ListsResponseParser.getAllItemsInList returns for it.
 */
package app.lists.service;

import com.eldaza.models.responses.WFResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands the whole response to getAllItemsInList, exactly as ResponseListMapper does.
 */
public final class ListMapper implements io.reactivex.functions.Function {

    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        // All parsing is delegated; this mapper adds only the cast and the null check on response.
        return ListsResponseParser.INSTANCE.getAllItemsInList(response);
    }
}
