/*
 * Extracts the customer review group from a WFResponse that holds a GraphQL product payload. It
 * walks response, then data, then product, and returns null as soon as any link in that chain is
 * missing.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class ProductReviewsMapper implements Function {
  public static final ProductReviewsMapper INSTANCE = new ProductReviewsMapper();

  @Override
  public final Object apply(Object obj) {
    WFProductReviewGroup wFProductReviewGroup;
    WFResponse response = (WFResponse) obj;
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    // The cast is unchecked. A payload of another type throws ClassCastException, while a null
    // payload takes the null branch.
    GraphQLResponse graphQLResponse = (GraphQLResponse) response.response;
    if (graphQLResponse == null) {
      wFProductReviewGroup = null;
    } else {
      GraphQLResponseData data = graphQLResponse.data;
      if (data == null) {
        wFProductReviewGroup = null;
      } else {
        GraphQLProductResponse product = data.product;
        // For example, with response and data present but product null, the result is null. Only a
        // complete chain yields product.customerReviews, which may itself be null.
        wFProductReviewGroup = product == null ? null : product.customerReviews;
      }
    }
    return wFProductReviewGroup;
  }
}
