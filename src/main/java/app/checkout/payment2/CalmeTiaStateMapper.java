package app.checkout.payment2;

import app.addressbook.model.AddressDataModel;
import app.catalog.models.ShippingAddress;

import com.eldaza.models.responses.WFCheckoutOnePageSchema;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class CalmeTiaStateMapper implements n<WFResponse<WFCheckoutOnePageSchema>, AddressDataModel> {
  public static final CalmeTiaStateMapper INSTANCE = new CalmeTiaStateMapper();

  @Override
  public final AddressDataModel apply(WFResponse<WFCheckoutOnePageSchema> wFResponse) {
    CtaRepository.Companion companion = CtaRepository.Companion;
    j.e(wFResponse, "it");
    // wFResponse.response must be non-null, since it is dereferenced here. A missing shipping
    // address maps to null rather than an empty model.
    ShippingAddress shippingAddress = wFResponse.response.getShippingAddress();
    return shippingAddress == null ? null : new AddressDataModel(shippingAddress);
  }
}
