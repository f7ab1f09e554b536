/*
 * Rx filter that passes only true values. A null Boolean throws NullPointerException when unboxed.
 */
package d.a.keyword;

import io.reactivex.functions.Predicate;

public final class TruePredicate implements Predicate<Boolean> {
  public static final TruePredicate INSTANCE = new TruePredicate();

  @Override
  public final boolean test(Boolean value) {
    return value.booleanValue();
  }
}
