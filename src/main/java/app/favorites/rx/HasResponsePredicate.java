package app.favorites.rx;

import com.eldaza.models.responses.WFResponse;

public final class HasResponsePredicate implements l2.b.d0.o {
    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override // l2.b.d0.o
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        m.v.c.j.e(wFResponse, "response");
        // Passes only events carrying a non-null response; a null event throws
        // NullPointerException.
        return wFResponse.response != null;
    }
}
