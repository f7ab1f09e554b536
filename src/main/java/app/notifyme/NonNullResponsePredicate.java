package app.notifyme;

import com.eldaza.models.responses.WFResponse;

public final class NonNullResponsePredicate implements l2.b.d0.o<WFResponse<?>> {
  public static final NonNullResponsePredicate INSTANCE = new NonNullResponsePredicate();

  
  /**
   * Rejects both a null wrapper and a wrapper whose response is null.
   */
  @Override
  public final boolean test(WFResponse<?> it) {
    return (it != null) && (it.response != null);
  }
}
