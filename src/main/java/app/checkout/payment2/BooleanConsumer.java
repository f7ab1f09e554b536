package app.checkout.payment2;

import m.v.b.l;
import m.v.c.j;

public final class BooleanConsumer implements l2.b.d0.f<Boolean> {
  public final l isEnabled;

  public BooleanConsumer(l callback) {
    this.isEnabled = callback;
  }

  @Override
  public final void accept(Boolean bool) {
    l callback = this.isEnabled;
    j.e(callback, "$isEnabled");
    j.d(bool, "it");
    // Forwards the value unchanged to the callback.
    callback.invoke(bool);
  }
}
