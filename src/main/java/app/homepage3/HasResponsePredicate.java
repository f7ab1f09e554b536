package app.homepage3;

import com.eldaza.models.responses.WFResponse;

import m.v.c.j;

public final class HasResponsePredicate implements l2.b.d0.o {

    public static final HasResponsePredicate INSTANCE = new HasResponsePredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(it, "response");
        Object obj = it.response;
        // Passes only responses whose body is non-null. The body's type is not checked.
        return obj != null;
    }
}
