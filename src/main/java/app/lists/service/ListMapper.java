package app.lists.service;

import com.eldaza.models.responses.WFResponse;

import m.v.c.j;

/**
 * Hands the whole response to getListDetails, exactly as ResponseListMapper does.
 */
public final class ListMapper implements l2.b.d0.n {

    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        return ListsResponseParser.INSTANCE.getListDetails(response);
    }
}
