package app.auth;

import com.eldaza.models.responses.WFResponse;

import app.network.response.SmsEnrollmentResponse;

/**
 * Returns the response payload as SmsEnrollmentResponse; a null payload comes back as null.
 */
public final class UnwrapAuthResponse implements l2.b.d0.n {
  @Override // l2.b.d0.n
  public final Object apply(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    m.v.c.j.e(wFResponse, "it");
    return (SmsEnrollmentResponse) wFResponse.response;
  }

  public static final UnwrapAuthResponse instance = new UnwrapAuthResponse();
}
