/*
 * An RxJava filter that lets a response through only when its GraphQL data holds a product with a
 * cross-sell collection. One shared instance is created when the class loads and is reused.
 */
package app.pdp;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CrossSellPredicate implements Predicate
{
    public static final CrossSellPredicate a;
    
    static {
        a = new CrossSellPredicate();
    }
    
    @Override
    public final boolean test(final Object o) {
        // Any value other than a WFResponse throws ClassCastException here, and the inner payload
        // must be a GraphQLResponse.
        final WFResponse response = (WFResponse)o;
        Intrinsics.checkNotNullParameter(response, "response");
        final GraphQLResponseData data = ((GraphQLResponse)response.response).data;
        CrossSell collection = null;
        // A missing data block or product gives false rather than an exception, so such responses
        // are dropped from the stream.
        if (data != null) {
            final GraphQLProductResponse product = data.product;
            if (product != null) {
                collection = product.collection;
            }
        }
        return collection != null;
    }
}
