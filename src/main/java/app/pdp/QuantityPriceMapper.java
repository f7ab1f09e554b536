package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import l2.b.d0.n;

import m.v.c.j;

public final class QuantityPriceMapper implements n<WFResponse, Object> {
  public static final QuantityPriceMapper INSTANCE = new QuantityPriceMapper();

  @Override
  public final Object apply(WFResponse response) {
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    j.e(response, "response");
    // The cast throws ClassCastException unless the wrapped response is a GraphQLResponse, and a
    // null product makes the read below throw NullPointerException.
    GraphQLResponseData data = ((GraphQLResponse) response.response).data;
    j.c(data);
    return data.product.quantityPrice;
  }
}
