package app.auth;

import com.eldaza.models.responses.WFResponse;

public final class ResponseDataFilter implements l2.b.d0.o {
    public static final ResponseDataFilter INSTANCE = new ResponseDataFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        // Filters out null bodies. A null wrapper throws rather than being dropped.
        return response.response != null;
    }
}
