/*
 * Takes the address book payload out of its response wrapper, for use as an RxJava map step.
 */
package app.checkout.payment2;

import com.eldaza.models.responses.WFAddressBookResponse;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookResponseMapper implements Function<WFResponse<WFAddressBookResponse>, WFAddressBookResponse> {
  public static final AddressBookResponseMapper INSTANCE = new AddressBookResponseMapper();

  @Override
  public final WFAddressBookResponse apply(WFResponse<WFAddressBookResponse> wFResponse) {
    CtaRepository.Companion companion = CtaRepository.Companion;
    Intrinsics.checkNotNullParameter(wFResponse, "it");
    // Returned as is; if the payload is null the map step fails, because RxJava 2 rejects null
    // values returned by a mapper.
    return wFResponse.response;
  }
}
