package app.pdp;

import com.eldaza.models.responses.WFResponse;

import java.util.List;

import l2.b.d0.n;

import m.v.c.j;

public final class ResponseListMapper implements n
{
    public static final ResponseListMapper a;
    
    static {
        a = new ResponseListMapper();
    }
    
    @Override
    public final Object apply(final Object o) {
        final WFResponse response = (WFResponse)o;
        final PdpPresenter.Companion companion = PdpPresenter.Companion;
        j.e(response, "response");
        // The payload is cast to List without checking element type; a non-list payload throws
        // ClassCastException.
        return (List)response.response;
    }
}
