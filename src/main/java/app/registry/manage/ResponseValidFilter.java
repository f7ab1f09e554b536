package app.registry.manage;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.o;
import m.v.c.j;

public final class ResponseValidFilter implements o {
    public static final ResponseValidFilter INSTANCE = new ResponseValidFilter();

    /**
     * True only for a non-null body; a value that is not a WFResponse throws on the cast.
     */
    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        j.e(response, "response");
        return response.response != null;
    }
}
