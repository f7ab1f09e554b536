/*
 * RxJava mapper that pulls the payload out of a WFResponse and casts it to SmsEnrollmentResponse;
 * a payload of any other type throws ClassCastException.
 */
package app.auth;

import com.eldaza.models.responses.WFResponse;

import app.network.response.SmsEnrollmentResponse;

public final class UnwrapAuthResponse implements io.reactivex.functions.Function<Object, SmsEnrollmentResponse> {
  @Override
  public final SmsEnrollmentResponse apply(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "it");
    return (SmsEnrollmentResponse) wFResponse.response;
  }

  public static final UnwrapAuthResponse instance = new UnwrapAuthResponse();
}
