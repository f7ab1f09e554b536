package app.addressbook.rx;

import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFAddressBookResponse;

import java.util.Collection;

import l2.b.d0.n;
import l2.b.m_2;

import m.v.c.j;

/**
 * Passes a WFAddressBookResponse through when it has no errors and turns it into an error
 * otherwise.
 */
public final class AddressBookErrorCheck implements n {
    public static final AddressBookErrorCheck INSTANCE = new AddressBookErrorCheck();

    @Override
    public final Object apply(Object o) {
        BaseResponseWithErrors wFAddressBookResponse = (WFAddressBookResponse) o;
        j.e(wFAddressBookResponse, "it");
        Collection errors = wFAddressBookResponse.errors;
        boolean noErrors = true;
        // A null errors collection counts the same as an empty one.
        if (errors != null && !errors.isEmpty()) {
            noErrors = false;
        }
        if (!noErrors) {
            // The Throwable carries no message; the error details are not forwarded.
            return m_2.error(new Throwable());
        }
        return m_2.just(wFAddressBookResponse);
    }
}
