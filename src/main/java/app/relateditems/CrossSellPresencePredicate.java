package app.relateditems;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import m.v.c.j;

/**
 * Passes a response only when data, product, relatedItemsCrossSell and items are all non-null. Any
 * response that is not a GraphQLResponse throws ClassCastException at the cast.
 */
public final class CrossSellPresencePredicate implements l2.b.d0.o {
  public static final CrossSellPresencePredicate INSTANCE = new CrossSellPresencePredicate();

  @Override // l2.b.d0.o
  public final boolean test(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    j.e(wFResponse, "it");
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) wFResponse.response).data;
    List<GraphQLProductResponse> items = null;
    if (graphQLResponseData != null) {
      GraphQLProductResponse product = graphQLResponseData.product;
      if (product != null) {
        CrossSell relatedItemsCrossSell = product.relatedItemsCrossSell;
        if (relatedItemsCrossSell != null) {
          items = relatedItemsCrossSell.getItems();
        }
      }
    }
    // An empty items list still passes; only a null at some point in the chain fails.
    return items != null;
  }
}
