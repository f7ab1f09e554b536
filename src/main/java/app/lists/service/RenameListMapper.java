package app.lists.service;

import com.eldaza.listservice.network.response.SFListsGraphQLResponse;
import com.eldaza.models.responses.WFResponse;

import java.util.Objects;

import m.v.c.j;

/**
 * Stricter than the delete mappers: success needs both data and its rename response to be
 * non-null.
 */
public final class RenameListMapper implements l2.b.d0.n {

    public static final RenameListMapper INSTANCE = new RenameListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        Objects.requireNonNull(ListsResponseParser.INSTANCE);
        j.e(response, "response");
        SFListsGraphQLResponse.Data data = ((SFListsGraphQLResponse) response.response).getData();
        l2.b.b completable;
        // Data present but with a null rename response also goes to the d_2 branch, with "List was
        // not renamed".
        if ((data == null ? null : data.getRenameListResponse()) != null) {
            completable = l2.b.e0.e.a.c.a;
            j.d(completable, "complete()");
        } else {
            Throwable error = new Throwable("List was not renamed");
            l2.b.e0.e.a.d_2 errorCompletable = new l2.b.e0.e.a.d_2(error);
            j.d(errorCompletable, "error(Throwable(\"List was not renamed\"))");
            completable = errorCompletable;
        }
        return completable;
    }
}
