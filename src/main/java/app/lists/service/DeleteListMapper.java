package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import m.v.c.j;

/**
 * Success depends only on data being non-null. The contents of data are never examined.
 */
public final class DeleteListMapper implements l2.b.d0.n {

    public static final DeleteListMapper INSTANCE = new DeleteListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        j.e(response, "response");
        l2.b.b completable;
        // Any non-null data counts as deleted. Null data yields the d_2 branch, whose Throwable
        // carries "Unable to delete list".
        if (((SFListsGraphQLResponse) response.response).getData() != null) {
            completable = l2.b.e0.e.a.c.a;
            j.d(completable, "complete()");
        } else {
            Throwable error = new Throwable("Unable to delete list");
            l2.b.e0.e.a.d_2 errorCompletable = new l2.b.e0.e.a.d_2(error);
            j.d(errorCompletable, "error(Throwable(\"Unable to delete list\"))");
            completable = errorCompletable;
        }
        return completable;
    }
}
