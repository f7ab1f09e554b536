/*
 * Pulls the customer's Room3dConnection out of a WFResponse for an RxJava stream by following the
 * GraphQL chain data, then me, then customer, and stopping with null at the first missing level.
 * The class keeps no state besides the shared INSTANCE, so that single object can be reused for
 * every call.
 */
package app.dalrolia;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLCustomerContainer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.room3d.Room3dConnection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a customer graphql response to the customer's {@link Room3dConnection}
 */
public final class CustomerMapper implements Function {

    public static final CustomerMapper INSTANCE = new CustomerMapper();

    @Override
    public final Object apply(Object o) {
        // A null argument passes this cast and is rejected on the next line, while any object that
        // is not a WFResponse throws ClassCastException here.
        WFResponse response = (WFResponse) o;
        Intrinsics.checkNotNullParameter(response, "response");
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        Room3dConnection connection = null;
        if (data != null) {
            GraphQLCustomerContainer me = data.me;
            if (me != null) {
                GraphQLCustomer customer = me.getCustomer();
                if (customer != null) {
                    connection = customer.getRoom3dConnection();
                }
            }
        }
        return connection;
    }
}
