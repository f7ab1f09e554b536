package concierge.impl;

import app.ids3.PhoneNumber;
import com.eldaza.models.responses.WFDynamicPhoneNumber;

/**
 * Keeps only the phone number of a WFDynamicPhoneNumber, wrapping it in a new PhoneNumber; other
 * response fields are dropped.
 */
public final class PhoneNumberWrapMapper implements l2.b.d0.n {
    public static final PhoneNumberWrapMapper INSTANCE = new PhoneNumberWrapMapper();

    @Override
    public final Object apply(Object o) {
        WFDynamicPhoneNumber wFDynamicPhoneNumber = (WFDynamicPhoneNumber) o;
        DynamicPhoneNumberPresenter.Companion companion = DynamicPhoneNumberPresenter.Companion;
        m.v.c.j.e(wFDynamicPhoneNumber, "response");
        return new PhoneNumber(wFDynamicPhoneNumber.getPhoneNumber());
    }

}
