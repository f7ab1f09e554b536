/*
 * Walks a GraphQL product response down to its cross-sell collection, for use as an RxJava map
 * step.
 */
package app.checkout.crosssell;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CrossSellMapper implements Function<WFResponse<GraphQLResponse>, CrossSell> {
  public static final CrossSellMapper INSTANCE = new CrossSellMapper();

  @Override
  public final CrossSell apply(WFResponse<GraphQLResponse> wFResponse) {
    GraphQLProductResponse graphQLProductResponse;
    CarouselRepositoryImpl.Companion companion = CarouselRepositoryImpl.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    GraphQLResponse graphQLResponse = wFResponse.response;
    // Starts as null and stays null if the response, its data or its product is missing, so the
    // result can be null even when the wrapper is not.
    CrossSell crossSell = null;
    if (graphQLResponse != null) {
      GraphQLResponseData graphQLResponseData = graphQLResponse.data;
      // The product is assigned inside the condition, so the null check and the lookup happen in
      // one step.
      if (graphQLResponseData != null && (graphQLProductResponse = graphQLResponseData.product) != null) {
        crossSell = graphQLProductResponse.collection;
      }
    }
    return crossSell;
  }
}
