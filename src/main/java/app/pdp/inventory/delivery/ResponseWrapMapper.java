package app.pdp.inventory.delivery;

import com.eldaza.models.responses.WFResponse;

import app.data.request.DataResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseWrapMapper implements Function {
    public static final ResponseWrapMapper instance = new ResponseWrapMapper();

    /**
     * Wraps each response in a DataResponse with no max-age, the same for every
     * response.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        Intrinsics.checkNotNullParameter(response, "it");
        return new DataResponse<>(response, -1L);
    }
}
