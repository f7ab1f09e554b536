package app.auth;

import com.eldaza.models.responses.WFResponse;

import app.network.response.CustomerIdentifiers;

/**
 * Returns the response payload as CustomerIdentifiers; a null payload comes back as null.
 */
public final class UnwrapPaymentProfile implements l2.b.d0.n {
  @Override // l2.b.d0.n
  public final Object apply(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    m.v.c.j.e(wFResponse, "it");
    return (CustomerIdentifiers) wFResponse.response;
  }

  public static final UnwrapPaymentProfile instance = new UnwrapPaymentProfile();
}
