/*
 * Lets only true values through when used as an RxJava filter; a null value throws before
 * unboxing.
 */
package app.cart.toggle;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements Predicate<Boolean> {
  public static final TrueFilter INSTANCE = new TrueFilter();

  @Override
  public final boolean test(Boolean bool) {
    Intrinsics.checkNotNullParameter(bool, "it");
    return bool.booleanValue();
  }
}
