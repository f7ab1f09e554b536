package app.pdp;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.o;

import m.v.c.j;

/**
 * Lets a response through only when its body is non-null; the body's content is not inspected.
 */
public final class HasResponsePredicate implements o {
    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        PdpRepository.PdpCompanion pdpCompanion = PdpRepository.Companion;
        j.e(response, "response");
        return response.response != null;
    }
}
