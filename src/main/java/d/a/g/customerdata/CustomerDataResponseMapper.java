/*
 * An untyped RxJava mapping function that unwraps a WFResponse to its payload, shared through
 * INSTANCE.
 */
package d.a.g.customerdata;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFTriedAndTrueCustomerData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerDataResponseMapper implements Function<Object, Object> {
    public static final CustomerDataResponseMapper INSTANCE = new CustomerDataResponseMapper();

    @Override
    public final Object apply(Object o) {
        // Input other than a WFResponse, or a payload of another type, throws ClassCastException.
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        return (WFTriedAndTrueCustomerData) response.response;
    }
}
