/*
 * Builds the list of cross-sell products to show for one product from a GraphQL product response.
 * apply walks from the response data to the product and its cross-sell block, keeps each entry
 * whose sku is non-empty and differs from the sku given to the constructor, and wraps each kept
 * entry in a RelatedProductDataModel.
 */
package app.relateditems;

import app.cart.relateditems.model.RelatedProductDataModel;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CrossSellMapper implements io.reactivex.functions.Function {
  /**
   * May be null; areEqual then never matches a non-empty sku, so no entry is dropped for being the
   * same product.
   */
  public final String sku;

  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) {
    String str = sku;
    WFResponse wFResponse = (WFResponse) obj;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    ArrayList arrayList = new ArrayList();
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) wFResponse.response).data;
    // Throws when data is null, and product and relatedItemsCrossSell are then dereferenced
    // unchecked, so only responses that CrossSellPresencePredicate accepts get past the next line
    // without a null failure.
    Intrinsics.checkNotNull(graphQLResponseData);
    List<GraphQLProductResponse> items = graphQLResponseData.product.relatedItemsCrossSell.getItems();
    if (items != null) {
      // Example: sku "A1" with entry skus "A1", "", null, "B2" yields one model, for "B2"; kept
      // entries stay in response order.
      for (GraphQLProductResponse graphQLProductResponse : items) {
        // keep only entries with a sku that differs from the current product's
        if ((graphQLProductResponse.sku != null && graphQLProductResponse.sku.length() > 0) && !Intrinsics.areEqual(graphQLProductResponse.sku, str)) {
          WFProduct product = graphQLProductResponse.toWFProduct(graphQLProductResponse);
          Intrinsics.checkNotNullExpressionValue(product, "graphQLProductResponse.toWFProduct(graphQLProductResponse)");
          arrayList.add(new RelatedProductDataModel(product));
        }
      }
    }
    // A null items list gives an empty result, never null.
    return okhttp3.internal.Util.immutableList(arrayList);
  }

  public CrossSellMapper(String str) {
    this.sku = str;
  }
}
