/*
 * Rx function that unwraps a WFResponse to the WFDynamicPhoneNumber in its response field. A null
 * argument fails the check, and the payload is returned exactly as stored, null included.
 */
package concierge.impl;

import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFResponse;

public final class PhoneNumberMapper implements io.reactivex.functions.Function<WFResponse<WFDynamicPhoneNumber>, WFDynamicPhoneNumber> {
    public static final PhoneNumberMapper INSTANCE = new PhoneNumberMapper();

    @Override
    public final WFDynamicPhoneNumber apply(WFResponse<WFDynamicPhoneNumber> wFResponse) {
        DynamicPhoneNumberPresenter.Companion companion = DynamicPhoneNumberPresenter.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "response");
        return wFResponse.response;
    }

}
