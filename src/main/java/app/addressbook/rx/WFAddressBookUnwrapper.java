package app.addressbook.rx;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

/**
 * Returns the WFResponse body cast to WFAddressBookResponse; any other input type makes the cast
 * throw.
 */
public final class WFAddressBookUnwrapper implements n {
    public static final WFAddressBookUnwrapper INSTANCE = new WFAddressBookUnwrapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        j.e(wFResponse, "it");
        return (WFAddressBookResponse) wFResponse.response;
    }
}
