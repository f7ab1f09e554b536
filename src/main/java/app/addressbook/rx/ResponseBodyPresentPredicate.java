package app.addressbook.rx;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.o;

import m.v.c.j;

/**
 * Accepts only WFResponse inputs whose response body is non-null.
 */
public final class ResponseBodyPresentPredicate implements o {
    public static final ResponseBodyPresentPredicate INSTANCE = new ResponseBodyPresentPredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        j.e(wFResponse, "it");
        return wFResponse.response != null;
    }
}
