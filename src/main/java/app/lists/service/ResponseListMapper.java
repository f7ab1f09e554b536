package app.lists.service;

import com.eldaza.models.responses.WFResponse;

import m.v.c.j;

/**
 * Behaves the same as ListMapper: the full response goes to getListDetails.
 */
public final class ResponseListMapper implements l2.b.d0.n {

    public static final ResponseListMapper INSTANCE = new ResponseListMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        j.e(response, "response");
        return ListsResponseParser.INSTANCE.getListDetails(response);
    }
}
