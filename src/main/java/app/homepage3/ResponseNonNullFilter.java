package app.homepage3;

import com.eldaza.models.responses.WFResponse;

import m.v.c.j;

public final class ResponseNonNullFilter implements l2.b.d0.o {

    public static final ResponseNonNullFilter INSTANCE = new ResponseNonNullFilter();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(it, "response");
        // The body's type is not checked. Only a null body is filtered out.
        Object obj = it.response;
        return obj != null;
    }
}
