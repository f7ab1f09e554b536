/*
 * An RxJava mapping function, shared through one static instance, that unwraps a WFResponse into
 * the CardOffer held in its response field. Input of another type, or a payload that is not a
 * CardOffer, fails with ClassCastException, and null input is rejected.
 */
package app.payment.financing;

import com.eldaza.creditcard.rtps.RealTimePrescreenCheckerImpl;
import com.eldaza.models.responses.WFResponse;

import creditcard.apply.offer.CardOffer;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PrescreenResponseMapper implements Function<Object, Object> {
    public static final PrescreenResponseMapper instance = new PrescreenResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        RealTimePrescreenCheckerImpl.Companion companion = RealTimePrescreenCheckerImpl.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        return (CardOffer) response.response;
    }
}
