package app.payment.financing;

import com.eldaza.creditcard.rtps.RealTimePrescreenCheckerImpl;
import com.eldaza.models.responses.WFResponse;

import creditcard.apply.offer.CardOffer;

import l2.b.d0.n;

import m.v.c.j;

/**
 * Casts the input to WFResponse and returns its payload as a CardOffer. A payload of any other
 * type throws ClassCastException.
 */
public final class PrescreenResponseMapper implements n {
    public static final PrescreenResponseMapper instance = new PrescreenResponseMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        RealTimePrescreenCheckerImpl.Companion companion = RealTimePrescreenCheckerImpl.Companion;
        j.e(response, "response");
        return (CardOffer) response.response;
    }
}
