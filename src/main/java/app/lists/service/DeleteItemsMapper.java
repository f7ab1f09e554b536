/*
 * Turns a lists GraphQL response into a Completable for an item deletion. It completes when the
 * response carries data and fails with "Items were not deleted" when data is null.
 */
package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteItemsMapper implements io.reactivex.functions.Function {

    /**
     * Stateless singleton, so one instance can serve every stream that needs this mapping.
     */
    public static final DeleteItemsMapper INSTANCE = new DeleteItemsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        Intrinsics.checkNotNullParameter(response, "response");
        io.reactivex.Completable completable;
        // Only the presence of data counts and its contents are not read. A null response field
        // would throw NullPointerException on getData.
        if (((SFListsGraphQLResponse) response.response).getData() != null) {
            completable = io.reactivex.Completable.complete();
            Intrinsics.checkNotNullExpressionValue(completable, "complete()");
        } else {
            // The failure is wrapped in Completable.error and returned, not thrown, so subscribers
            // receive it through onError.
            Throwable error = new Throwable("Items were not deleted");
            io.reactivex.Completable errorCompletable = io.reactivex.Completable.error(error);
            Intrinsics.checkNotNullExpressionValue(errorCompletable, "error(Throwable(\"Items were not deleted\"))");
            completable = errorCompletable;
        }
        return completable;
    }
}
