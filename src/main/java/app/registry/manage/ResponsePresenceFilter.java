/*
 * An RxJava filter predicate that keeps a response only when its body is non-null. It is shared as
 * the stateless singleton INSTANCE.
 */
package app.registry.manage;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponsePresenceFilter implements Predicate {
    public static final ResponsePresenceFilter INSTANCE = new ResponsePresenceFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        RegistryManagePresenter.Companion companion = RegistryManagePresenter.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        // The wrapper must be non-null. Only the inner body being null or not decides the result.
        return response.response != null;
    }
}
