/*
 * Casts the body of a network response to a DeleteItemResponse for use as an RxJava map step. It
 * is shared through the stateless singleton INSTANCE.
 */
package app.registry.manage;

import app.catalog.models.DeleteItemResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObjectMapper implements Function<WFResponse, DeleteItemResponse> {
    public static final ResponseObjectMapper INSTANCE = new ResponseObjectMapper();

    @Override
    public final DeleteItemResponse apply(WFResponse value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The body is not checked here. A null body passes through as null, and a body of another
        // type throws ClassCastException.
        return (DeleteItemResponse) response.response;
    }
}
