package app.ugc.reviews;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFTriedAndTrueCustomerData;

import l2.b.d0.n;

public final class CustomerDataMapper implements n {
    public static final CustomerDataMapper INSTANCE = new CustomerDataMapper();

    @Override
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        // Unwraps the payload; a null payload passes through, while another type throws
        // ClassCastException.
        return (WFTriedAndTrueCustomerData) response.response;
    }
}
