/*
 * Pulls the financing-offers list out of a WFResponse whose payload is a GraphQL response, as a
 * stateless RxJava Function reached through INSTANCE. FinancingOffersMapper in this package
 * accepts the list this returns, including null.
 */
package app.pdp.productinfo.ui;

import com.eldaza.models.responses.FinancingOffers;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FinancingOffersExtractor implements Function {
  public static final FinancingOffersExtractor INSTANCE = new FinancingOffersExtractor();

  @Override
  public final Object apply(Object object) {
    WFResponse wFResponse = (WFResponse) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "response");
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) wFResponse.response).data;
    List<FinancingOffers> list = null;
    // Missing data or product leaves list null.
    if (graphQLResponseData != null) {
      GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
      if (graphQLProductResponse != null) {
        list = graphQLProductResponse.financingOffers;
      }
    }
    // Returns null when data or product is absent; there is no empty-list fallback here.
    return list;
  }
}
