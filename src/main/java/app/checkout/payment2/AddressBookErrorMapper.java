package app.checkout.payment2;

import com.eldaza.models.responses.WFAddressBookResponse;

import java.util.Collection;

import l2.b.d0.n;
import l2.b.m_2;

import m.v.c.j;

public final class AddressBookErrorMapper implements n<WFAddressBookResponse, m_2<WFAddressBookResponse>> {
  public static final AddressBookErrorMapper INSTANCE = new AddressBookErrorMapper();

  @Override
  public final m_2<WFAddressBookResponse> apply(WFAddressBookResponse wFAddressBookResponse) {
    m_2<WFAddressBookResponse> observable;
    CtaRepository.Companion companion = CtaRepository.Companion;
    j.e(wFAddressBookResponse, "it");
    // A null or empty errors collection lets the response through unchanged. Any entry at all
    // replaces it with a Throwable with no message, and the entries are not passed on.
    Collection<?> collection = wFAddressBookResponse.errors;
    // A response carrying errors fails the stream
    if ((collection != null) && (!collection.isEmpty())) {
      observable = m_2.error(new Throwable());
      j.d(observable, "{\n                    Observable.error<Throwable>(Throwable())\n                }");
    } else {
      observable = m_2.just(wFAddressBookResponse);
      j.d(observable, "{\n                    Observable.just(it)\n                }");
    }
    return observable;
  }
}
