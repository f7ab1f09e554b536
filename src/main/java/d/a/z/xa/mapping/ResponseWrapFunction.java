package d.a.z.xa.mapping;

import app.data.request.DataResponse;

import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

/**
 * Wraps each WFResponse in a DataResponse; input of any other type throws ClassCastException.
 */
public final class ResponseWrapFunction implements n {
    public static final ResponseWrapFunction INSTANCE = new ResponseWrapFunction();

    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        m.v.c.j.e(wFResponse, "it");
        return new DataResponse<>(wFResponse, 0L, 2);
    }

}
