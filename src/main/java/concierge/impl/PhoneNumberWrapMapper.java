/*
 * Rx function that turns a WFDynamicPhoneNumber into a new PhoneNumber built from its
 * getPhoneNumber value. A null input fails the check before that value is read.
 */
package concierge.impl;

import app.ids3.PhoneNumber;
import com.eldaza.models.responses.WFDynamicPhoneNumber;

public final class PhoneNumberWrapMapper implements io.reactivex.functions.Function<WFDynamicPhoneNumber, PhoneNumber> {
    public static final PhoneNumberWrapMapper INSTANCE = new PhoneNumberWrapMapper();

    @Override
    public final PhoneNumber apply(WFDynamicPhoneNumber wFDynamicPhoneNumber) {
        DynamicPhoneNumberPresenter.Companion companion = DynamicPhoneNumberPresenter.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFDynamicPhoneNumber, "response");
        return new PhoneNumber(wFDynamicPhoneNumber.getPhoneNumber());
    }

}
