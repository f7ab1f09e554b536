/*
 * RxJava predicate that returns false for a null WFResponse or a null body, so a filter drops
 * those items. It keeps no state, and one INSTANCE is shared.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class NonNullResponseFilter implements Predicate {
  public static final NonNullResponseFilter INSTANCE = new NonNullResponseFilter();

  public NonNullResponseFilter() {
  }

  @Override
  public final boolean test(Object value) {
    WFResponse response = (WFResponse) value;
    int i = QuickViewDataFetcher.UNSET;
    return (response == null || response.response == null) ? false : true;
  }
}
