/*
 * Maps a network DataResponse for a product into a new DataResponse that holds a
 * PDPCarouselGetItemsResponse. That response is built from three things: the product's
 * waydayFlashSales cross-sell block, the SKU from the captured params, and that block's items. As
 * an RxJava Function, apply runs once for each emitted response. When the GraphQL data or product
 * is missing, the result carries null for both the cross-sell and the item list instead of
 * failing.
 */
package app.core.pdp.promo.network;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import app.data.request.DataResponse;
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams;
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse;

import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FlashSalesMapper implements Function
{
  public final PDPCarouselGetCarouselParams param;

  @Override
  public final Object apply(Object obj)
  {
    PDPCarouselGetCarouselParams params = param;
    DataResponse dataResponse = (DataResponse) obj;
    Intrinsics.checkNotNullParameter(params, "$param");
    Intrinsics.checkNotNullParameter(dataResponse, "it");
    // The casts are unchecked, so the payload must be a WFResponse whose response is a
    // GraphQLResponse, otherwise a ClassCastException is thrown.
    GraphQLResponseData graphQLResponseData = ((GraphQLResponse) ((WFResponse) dataResponse.getData()).response).data;
    List list = null;
    GraphQLProductResponse graphQLProductResponse;
    CrossSell crossSell = null;
    if (graphQLResponseData != null && (graphQLProductResponse = graphQLResponseData.product) != null) {
      crossSell = graphQLProductResponse.waydayFlashSales;
    }
    String sku = params.getSku();
    if (crossSell != null) {
      list = crossSell.getItems();
    }
    // list is set only when crossSell is non-null, so a product without the flash-sale block
    // yields null for both, while the SKU is always filled from params.
    return new DataResponse<>(new PDPCarouselGetItemsResponse(crossSell, sku, list), -1L);
  }

  public FlashSalesMapper(PDPCarouselGetCarouselParams param)
  {
    this.param = param;
  }
}
