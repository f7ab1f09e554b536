/*
 * Pulls the shipping address out of a one-page checkout response and wraps it in an
 * AddressDataModel, for use as an RxJava map step.
 */
package app.checkout.payment2;

import app.addressbook.model.AddressDataModel;
import app.catalog.models.ShippingAddress;

import com.eldaza.models.responses.WFCheckoutOnePageSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class CalmeTiaStateMapper implements Function<WFResponse<WFCheckoutOnePageSchema>, AddressDataModel> {
  public static final CalmeTiaStateMapper INSTANCE = new CalmeTiaStateMapper();

  @Override
  public final AddressDataModel apply(WFResponse<WFCheckoutOnePageSchema> wFResponse) {
    CtaRepository.Companion companion = CtaRepository.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    // The payload is dereferenced directly, so a null payload throws here.
    ShippingAddress shippingAddress = wFResponse.response.getShippingAddress();
    // A missing address yields null instead of a model, so callers must handle a null result.
    return shippingAddress == null ? null : new AddressDataModel(shippingAddress);
  }
}
