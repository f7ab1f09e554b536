/*
 * RxJava mapper that extracts a WFResponse's payload as an SMSEnrollResponse; the check rejects a
 * null WFResponse, and a payload of another type fails the cast with ClassCastException.
 */
package app.auth;

import com.eldaza.customer.network.response.SMSEnrollResponse;
import com.eldaza.models.responses.WFResponse;

public final class UnwrapSmsEnrollResponse implements io.reactivex.functions.Function<Object, SMSEnrollResponse> {
  @Override
  public final SMSEnrollResponse apply(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "it");
    return (SMSEnrollResponse) wFResponse.response;
  }

  public static final UnwrapSmsEnrollResponse instance = new UnwrapSmsEnrollResponse();
}
