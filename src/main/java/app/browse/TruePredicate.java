/*
 * Rx Predicate that lets a Boolean through only when it is true. A null value is rejected rather
 * than treated as false.
 */
package app.browse;

import kotlin.jvm.internal.Intrinsics;

public final class TruePredicate implements io.reactivex.functions.Predicate {
   public static final TruePredicate INSTANCE = new TruePredicate();

   @Override
   public final boolean test(Object value) {
      Boolean enabled = (Boolean)value;
      SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
      Intrinsics.checkNotNullParameter(enabled, "it");
      return enabled;
   }
}
