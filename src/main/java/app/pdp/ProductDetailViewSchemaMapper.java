package app.pdp;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class ProductDetailViewSchemaMapper implements n<WFResponse, WFProductDetailViewSchema> {
  public static final ProductDetailViewSchemaMapper INSTANCE = new ProductDetailViewSchemaMapper();

  @Override
  public final WFProductDetailViewSchema apply(WFResponse response) {
    PdpDataRepository.Companion companion = PdpDataRepository.Companion;
    j.e(response, "response");
    // The cast is unchecked: any other response type throws ClassCastException, and a null wrapped
    // response comes back as null.
    WFProductDetailViewSchema schema = (WFProductDetailViewSchema) response.response;
    return schema;
  }
}
