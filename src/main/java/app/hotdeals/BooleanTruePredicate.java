package app.hotdeals;

import io.reactivex.functions.Predicate;

public final class BooleanTruePredicate implements Predicate {

  public static final BooleanTruePredicate INSTANCE = new BooleanTruePredicate();

  @Override
  public final boolean test(Object it) {
    // Touches HotDealsPresenter's constant; the value itself is unused.
    int PARTIAL_CAV = HotDealsPresenter.PARTIAL_CAV;
    // Unboxes the item. A null item throws NullPointerException and a non-Boolean throws
    // ClassCastException.
    return (Boolean) it;
  }
}
