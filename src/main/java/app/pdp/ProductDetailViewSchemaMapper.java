/*
 * Casts a response's inner payload to a product detail view schema through one shared instance,
 * with no further checks on its content.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailViewSchemaMapper implements Function<WFResponse, WFProductDetailViewSchema> {
  public static final ProductDetailViewSchemaMapper INSTANCE = new ProductDetailViewSchemaMapper();

  @Override
  public final WFProductDetailViewSchema apply(WFResponse response) {
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    Intrinsics.checkNotNullParameter(response, "response");
    // A null payload is returned as null, and a payload of another type fails this cast instead of
    // being converted.
    WFProductDetailViewSchema schema = (WFProductDetailViewSchema) response.response;
    return schema;
  }
}
