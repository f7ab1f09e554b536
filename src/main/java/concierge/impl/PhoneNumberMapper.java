package concierge.impl;

import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFResponse;

/**
 * Unwraps a WFResponse's payload as a WFDynamicPhoneNumber; another payload type throws
 * ClassCastException, while null passes through.
 */
public final class PhoneNumberMapper implements l2.b.d0.n {
    public static final PhoneNumberMapper INSTANCE = new PhoneNumberMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        DynamicPhoneNumberPresenter.Companion companion = DynamicPhoneNumberPresenter.Companion;
        m.v.c.j.e(wFResponse, "response");
        return (WFDynamicPhoneNumber) wFResponse.response;
    }

}
