/*
 * Converts the response to a rename request into a Completable. It completes only when data and
 * its editListResponse are both present, and otherwise fails with "List was not renamed".
 */
package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RenameListMapper implements io.reactivex.functions.Function {

    /**
     * Stateless, so this single shared instance serves every caller.
     */
    public static final RenameListMapper INSTANCE = new RenameListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        Intrinsics.checkNotNullParameter(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        io.reactivex.Completable completable;
        // Stricter than the delete mappers, because editListResponse must also be non-null.
        // Example: data present with a null editListResponse yields the error.
        if ((data == null ? null : data.getEditListResponse()) != null) {
            completable = io.reactivex.Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        } else {
            // Returned as Completable.error rather than thrown, so the failure reaches subscribers
            // as onError.
            Throwable error = new Throwable("List was not renamed");
            io.reactivex.Completable errorCompletable = io.reactivex.Completable.error(error);
            Intrinsics.checkNotNullExpressionValue(errorCompletable, "error(Throwable(\"List was not renamed\"))");
            completable = errorCompletable;
        }
        return completable;
    }
}
