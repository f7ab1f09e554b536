/*
 * Maps a lists GraphQL response to a Completable for a list deletion. It completes when data is
 * present and otherwise fails with "Unable to delete list".
 */
package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteListMapper implements io.reactivex.functions.Function {

    /**
     * Holds no state, so this shared instance is reused by every caller.
     */
    public static final DeleteListMapper INSTANCE = new DeleteListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        Intrinsics.checkNotNullParameter(response, "response");
        io.reactivex.Completable completable;
        // Any non-null data counts as success; nothing inside it is checked.
        if (((SFListsGraphQLResponse) response.response).getData() != null) {
            completable = io.reactivex.Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        } else {
            // Returned inside the Completable rather than thrown, so the error reaches subscribers
            // as onError.
            Throwable error = new Throwable("Unable to delete list");
            io.reactivex.Completable errorCompletable = io.reactivex.Completable.error(error);
            Intrinsics.checkNotNullExpressionValue(errorCompletable, "error(Throwable(\"Unable to delete list\"))");
            completable = errorCompletable;
        }
        return completable;
    }
}
