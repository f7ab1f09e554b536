/*
 * RxJava mapper that walks a WFResponse through the GraphQL response, its data, the me container
 * and the customer down to the in-store code, then turns that code into bytes.
 */
package app.norvavio.checkout;

import android.util.Base64;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLCustomerContainer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

/** Decodes the customer's Base64 in-store code; yields an empty array when any part is missing. */
public final class CustomerBytesMapper implements Function {
    public static final CustomerBytesMapper instance = new CustomerBytesMapper();

    @Override
    public final Object apply(Object value) {
        WFResponse it = (WFResponse) value;
        // A null payload passes this cast and is handled by the check below, but a payload that is
        // not a GraphQLResponse throws ClassCastException.
        GraphQLResponse response = (GraphQLResponse) it.response;
        // Stays null unless every level of the chain is present, so the single check at the end
        // covers every missing case.
        byte[] bytes = null;
        if (response != null) {
            GraphQLResponseData data = response.data;
            if (data != null) {
                GraphQLCustomerContainer customer = data.me;
                if (customer != null) {
                    GraphQLCustomer customerDetails = customer.getCustomer();
                    if (customerDetails != null) {
                        String code = customerDetails.getInStoreCode();
                        if (code != null) {
                            // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
                            // IllegalArgumentException, which is not caught here.
                            bytes = Base64.decode(code, 0);
                        }
                    }
                }
            }
        }
        // For example, a response whose me field is null leaves bytes null, so the result is a
        // zero-length array rather than null.
        return bytes == null ? new byte[0] : bytes;
    }
}
