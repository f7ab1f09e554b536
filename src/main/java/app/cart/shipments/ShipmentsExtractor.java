/*
 * Maps a GraphQL response to the list of shipments held on the checkout of the customer under its
 * me field. It returns that list or null and keeps no state, so the single INSTANCE can be shared.
 */
package app.cart.shipments;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLCustomer;
import com.eldaza.models.responses.graphql.GraphQLCustomerContainer;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.Shipment;

import app.commerce.models.Checkout;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ShipmentsExtractor implements Function {
    public static final ShipmentsExtractor INSTANCE = new ShipmentsExtractor();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        GraphQLResponseData graphQLResponseData;
        GraphQLCustomerContainer graphQLCustomerContainer;
        GraphQLCustomer me;
        Checkout checkout;
        ShipmentsRepository2.Companion companion = ShipmentsRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // Starts as null, so every failed step in the chain below leaves the result null without a
        // separate branch.
        List<Shipment> list = null;
        // The body is cast to GraphQLResponse; a body of another type throws ClassCastException
        // instead of yielding null.
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        // Walks body, data, me, its customer and checkout, and any null link yields null instead of
        // throwing. A present checkout can still return null shipments, so callers must handle
        // null.
        if (!(graphQLResponse == null || (graphQLResponseData = graphQLResponse.data) == null || (graphQLCustomerContainer = graphQLResponseData.me) == null || (me = graphQLCustomerContainer.getCustomer()) == null || (checkout = me.getCheckout()) == null)) {
            list = checkout.getShipments();
        }
        return list;
    }
}
