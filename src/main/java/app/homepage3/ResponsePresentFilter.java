package app.homepage3;

import com.eldaza.models.responses.WFResponse;

import m.v.c.j;

public final class ResponsePresentFilter implements l2.b.d0.o {

    public static final ResponsePresentFilter INSTANCE = new ResponsePresentFilter();

    @Override
    public final boolean test(Object o) {
        WFResponse it = (WFResponse) o;
        TarotRepository.Companion companion = TarotRepository.Companion;
        j.e(it, "response");
        // Keeps a response only when its body is non-null, whatever that body's type.
        Object obj = it.response;
        return obj != null;
    }
}
