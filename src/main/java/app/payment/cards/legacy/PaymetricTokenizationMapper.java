/*
 * Ignores the value it is applied to and returns a Single that emits the authentication details
 * captured at construction.
 */
package app.payment.cards.legacy;

import com.eldaza.models.responses.WFPaymetricAuthenticationDetails;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.single.SingleJust;

import kotlin.jvm.internal.Intrinsics;

public final class PaymetricTokenizationMapper implements Function<Object, SingleJust<WFPaymetricAuthenticationDetails>> {
    public final WFPaymetricAuthenticationDetails paymetricDetails;

    public PaymetricTokenizationMapper(WFPaymetricAuthenticationDetails wFPaymetricAuthenticationDetails) {
        this.paymetricDetails = wFPaymetricAuthenticationDetails;
    }

    @Override // io.reactivex.functions.Function
    public final SingleJust<WFPaymetricAuthenticationDetails> apply(Object it) {
        WFPaymetricAuthenticationDetails paymetricDetails = this.paymetricDetails;
        // The stored details are checked at each call, not at construction, so a null given to the
        // constructor fails only when apply runs. The incoming value must also be non-null, though
        // it is otherwise unused.
        Intrinsics.checkNotNullParameter(paymetricDetails, "$paymetricTokenizationDetails");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SingleJust<>(paymetricDetails);
    }
}
