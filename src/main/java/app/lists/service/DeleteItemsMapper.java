package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import m.v.c.j;

/**
 * Shared stateless mapper. Success is judged only by whether data is present, not by which items
 * it lists.
 */
public final class DeleteItemsMapper implements l2.b.d0.n {

    public static final DeleteItemsMapper INSTANCE = new DeleteItemsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        j.e(response, "response");
        l2.b.b completable;
        // Non-null data gives l2.b.e0.e.a.c.a. Null data gives d_2 holding a Throwable with "Items
        // were not deleted".
        if (((SFListsGraphQLResponse) response.response).getData() != null) {
            completable = l2.b.e0.e.a.c.a;
            j.d(completable, "complete()");
        } else {
            Throwable error = new Throwable("Items were not deleted");
            l2.b.e0.e.a.d_2 errorCompletable = new l2.b.e0.e.a.d_2(error);
            j.d(errorCompletable, "error(Throwable(\"Items were not deleted\"))");
            completable = errorCompletable;
        }
        return completable;
    }
}
