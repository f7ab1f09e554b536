/*
 * Reads the energy-compliance list from a WFResponse whose payload is a GraphQL product response,
 * as a stateless RxJava Function shared through INSTANCE. It walks response, data, product and
 * displayInfo in turn, and a null at any of these levels yields an empty list rather than null.
 */
package app.pdp.productinfo.ui;

import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.WFEnergyCompliance;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnergyComplianceExtractor implements Function {
  public static final EnergyComplianceExtractor INSTANCE = new EnergyComplianceExtractor();

  @Override
  public final Object apply(Object object) {
    WFResponse wFResponse = (WFResponse) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    // A null response argument is rejected with a throw before any field is read.
    Intrinsics.checkNotNullParameter(wFResponse, "response");
    GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
    List<WFEnergyCompliance> list = null;
    // Each level is checked before the next is read; for example, a product with no displayInfo
    // stops the walk with list still null.
    if (graphQLResponse != null) {
      GraphQLResponseData graphQLResponseData = graphQLResponse.data;
      if (graphQLResponseData != null) {
        GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
        if (graphQLProductResponse != null) {
          WFDisplayInfo displayInfo = graphQLProductResponse.displayInfo;
          if (displayInfo != null) {
            list = displayInfo.getEnergyCompliances();
          }
        }
      }
    }
    // A null list becomes an empty list, so this step never returns null.
    return list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
  }
}
