package app.cart.toggle;

import l2.b.d0.o;

import m.v.c.j;

public final class TrueFilter implements o<Boolean> {
  public static final TrueFilter INSTANCE = new TrueFilter();

  @Override
  public final boolean test(Boolean bool) {
    j.e(bool, "it");
    // Returns the value itself, so only true values pass.
    return bool.booleanValue();
  }
}
