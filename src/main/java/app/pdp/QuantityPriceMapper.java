/*
 * Pulls the quantity price from a response's GraphQL product, through one shared instance.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityPriceMapper implements Function<WFResponse, Object> {
  public static final QuantityPriceMapper INSTANCE = new QuantityPriceMapper();

  @Override
  public final Object apply(WFResponse response) {
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    GraphQLResponseData data = ((GraphQLResponse) response.response).data;
    // Null data makes this Kotlin check throw; a null product then fails on the next line. A null
    // quantityPrice itself is returned as null.
    Intrinsics.checkNotNull(data);
    return data.product.quantityPrice;
  }
}
