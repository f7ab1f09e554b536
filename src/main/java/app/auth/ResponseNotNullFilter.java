package app.auth;

import com.eldaza.models.responses.WFResponse;

/**
 * Returns false for responses whose payload is null, so they are filtered out.
 */
public final class ResponseNotNullFilter implements l2.b.d0.o {
  @Override // l2.b.d0.o
  public final boolean test(Object obj) {
    WFResponse wFResponse = (WFResponse) obj;
    m.v.c.j.e(wFResponse, "it");
    return wFResponse.response != null;
  }

  public static final ResponseNotNullFilter instance = new ResponseNotNullFilter();
}
