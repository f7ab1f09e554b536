/*
 * Turns an address book response into a one-item stream, or into a failing stream when the
 * response lists errors, for use with flatMap in RxJava.
 */
package app.checkout.payment2;

import com.eldaza.models.responses.WFAddressBookResponse;

import java.util.Collection;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class AddressBookErrorMapper implements Function<WFAddressBookResponse, Observable<WFAddressBookResponse>> {
  public static final AddressBookErrorMapper INSTANCE = new AddressBookErrorMapper();

  @Override
  public final Observable<WFAddressBookResponse> apply(WFAddressBookResponse wFAddressBookResponse) {
    Observable<WFAddressBookResponse> observable;
    CtaRepository.Companion companion = CtaRepository.Companion;
    Intrinsics.checkNotNullParameter(wFAddressBookResponse, "it");
    Collection<?> collection = wFAddressBookResponse.errors;
    // A response carrying errors fails the stream
    if ((collection != null) && (!collection.isEmpty())) {
      // The error is a bare Throwable with no message, so downstream handlers cannot tell which
      // errors came back.
      observable = Observable.error(new Throwable());
      Intrinsics.checkNotNullExpressionValue(observable, "{\n                    Observable.error<Throwable>(Throwable())\n                }");
    } else {
      // A null or empty error collection counts as success, and the response is emitted unchanged.
      observable = Observable.just(wFAddressBookResponse);
      Intrinsics.checkNotNullExpressionValue(observable, "{\n                    Observable.just(it)\n                }");
    }
    return observable;
  }
}
