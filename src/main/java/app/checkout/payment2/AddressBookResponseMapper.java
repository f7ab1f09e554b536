package app.checkout.payment2;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class AddressBookResponseMapper implements n<WFResponse<WFAddressBookResponse>, WFAddressBookResponse> {
  public static final AddressBookResponseMapper INSTANCE = new AddressBookResponseMapper();

  @Override
  public final WFAddressBookResponse apply(WFResponse<WFAddressBookResponse> wFResponse) {
    CtaRepository.Companion companion = CtaRepository.Companion;
    j.e(wFResponse, "it");
    // Returns the payload alone; a null payload comes out as null.
    return wFResponse.response;
  }
}
