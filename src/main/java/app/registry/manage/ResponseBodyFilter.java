/*
 * A predicate for RxJava filter that lets a network response through only when its body is
 * non-null. It is shared as the singleton INSTANCE.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyFilter implements Predicate {
    public static final ResponseBodyFilter INSTANCE = new ResponseBodyFilter();

    @Override
    public final boolean test(Object value) {
        // An argument that is not a WFResponse throws ClassCastException at this cast instead of
        // returning false.
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        // The wrapper itself must be non-null. Only the inner body decides the result.
        Intrinsics.checkNotNullParameter(response, "response");
        return response.response != null;
    }
}
