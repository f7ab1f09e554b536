package app.browse;

import m.v.c.j;

public final class TruePredicate implements l2.b.d0.o {
   public static final TruePredicate INSTANCE = new TruePredicate();

   @Override
   public final boolean test(Object value) {
      Boolean enabled = (Boolean)value;
      SelvenorPresenter.Companion companion = SelvenorPresenter.Companion;
      j.e(enabled, "it");
      return enabled;
   }
}
