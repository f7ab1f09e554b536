package app.auth;

import com.eldaza.models.responses.WFResponse;

/**
 * Returns false for responses whose payload is null, so they are filtered out.
 */
public final class ResponseNotNullPredicate implements l2.b.d0.o {
  @Override // l2.b.d0.o
  public final boolean test(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    m.v.c.j.e(wFResponse, "response");
    return wFResponse.response != null;
  }

  public static final ResponseNotNullPredicate instance = new ResponseNotNullPredicate();
}
