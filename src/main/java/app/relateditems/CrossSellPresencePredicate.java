/*
 * Tests whether a response carries a cross-sell item list, null-checking data, product and
 * relatedItemsCrossSell in turn. The predicate holds no state, so the single shared INSTANCE
 * serves every caller. A true result means CrossSellMapper reaches the item list without a null
 * failure along that chain.
 */
package app.relateditems;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CrossSellPresencePredicate implements io.reactivex.functions.Predicate {
  public static final CrossSellPresencePredicate INSTANCE = new CrossSellPresencePredicate();

  @Override // io.reactivex.functions.Predicate
  public final boolean test(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) wFResponse.response).data;
    // Stays null unless every link is present; a non-null but empty list still counts as present
    // and passes.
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
    return items != null;
  }
}
