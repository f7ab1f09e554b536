/*
 * Casts a response's inner payload to an inventory and delivery result through one shared
 * stateless instance, with no further checks on its content.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInventoryDeliveryMapper implements Function<WFResponse, WFProductInventoryDelivery> {
  public static final ProductInventoryDeliveryMapper INSTANCE = new ProductInventoryDeliveryMapper();

  @Override
  public final WFProductInventoryDelivery apply(WFResponse response) {
    WellarexFetcher.Companion companion = WellarexFetcher.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    // A null payload comes back as null; a payload of any other type fails this cast.
    WFProductInventoryDelivery delivery = (WFProductInventoryDelivery) response.response;
    return delivery;
  }
}
