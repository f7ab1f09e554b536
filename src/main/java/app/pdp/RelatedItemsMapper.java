/*
 * Builds a related-items cross-sell group from a GraphQL response and stamps it with the sku
 * captured at construction. The result is null whenever the data, the product or its related-items
 * cross-sell is missing.
 */
package app.pdp;

import app.cart.model.CrossSellGroup;
import app.cart.model.RecommendationType;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class RelatedItemsMapper implements Function<GraphQLResponse, CrossSellGroup> {
  public final String sku;

  @Override
  public final CrossSellGroup apply(GraphQLResponse response) {
    String sku = this.sku;
    // The sku is checked on each apply, so a null from the constructor fails here rather than at
    // construction.
    Intrinsics.checkNotNullParameter(sku, "$sku");
    Intrinsics.checkNotNullParameter(response, "response");
    Object result = null;
    GraphQLResponseData data = response.data;
    CrossSell relatedItemsCrossSell;
    // Example: with sku "A1" and a product that has a related-items cross-sell, the result is a
    // group of type RELATED_ITEMS whose seedSku is "A1"; null data skips all of this.
    if (data != null) {
      GraphQLProductResponse product = data.product;
      if (product != null) {
        relatedItemsCrossSell = product.relatedItemsCrossSell;
      } else {
        relatedItemsCrossSell = null;
      }

      if (relatedItemsCrossSell != null) {
        CrossSellGroup group = new CrossSellGroup(relatedItemsCrossSell);
        group.setType(RecommendationType.RELATED_ITEMS);
        group.seedSku = sku;
        result = group;
      }
    }

    return (CrossSellGroup) result;
  }

  public RelatedItemsMapper(String sku) {
    this.sku = sku;
  }
}
