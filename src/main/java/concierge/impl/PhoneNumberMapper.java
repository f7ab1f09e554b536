package concierge.impl;

import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFResponse;

/**
 * Unwraps a WFResponse's payload as a WFDynamicPhoneNumber; another payload type throws
 * ClassCastException, while null passes through.
 */
public final class PhoneNumberMapper implements io.reactivex.functions.Function {
    public static final PhoneNumberMapper INSTANCE = new PhoneNumberMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        DynamicPhoneNumberPresenter.Companion companion = DynamicPhoneNumberPresenter.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "response");
        return (WFDynamicPhoneNumber) wFResponse.response;
    }

}
