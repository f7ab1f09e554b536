/*
 * Unwraps the payload of a response wrapper in a reactive stream, shared as a stateless INSTANCE.
 */
package app.ugc.reviews;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFTriedAndTrueCustomerData;

import io.reactivex.functions.Function;

public final class CustomerDataMapper implements Function {
    public static final CustomerDataMapper INSTANCE = new CustomerDataMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        // The payload must be customer data or null. Any other type throws ClassCastException,
        // while null passes through unchanged.
        return (WFTriedAndTrueCustomerData) response.response;
    }
}
