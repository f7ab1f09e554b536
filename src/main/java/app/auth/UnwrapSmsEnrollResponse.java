package app.auth;

import com.eldaza.customer.network.response.SMSEnrollResponse;
import com.eldaza.models.responses.WFResponse;

/**
 * Returns the response payload as SMSEnrollResponse; a null payload comes back as null.
 */
public final class UnwrapSmsEnrollResponse implements l2.b.d0.n {
  @Override // l2.b.d0.n
  public final Object apply(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    m.v.c.j.e(wFResponse, "it");
    return (SMSEnrollResponse) wFResponse.response;
  }

  public static final UnwrapSmsEnrollResponse instance = new UnwrapSmsEnrollResponse();
}
