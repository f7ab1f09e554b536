package app.checkout.payment2;

import app.catalog.models.CheckoutStatus;

import m.v.b.a_2;
import m.v.c.j;

public final class ActionSuccessConsumer implements l2.b.d0.f<CheckoutStatus> {
  public final a_2 onSuccess;

  public ActionSuccessConsumer(a_2 callback) {
    this.onSuccess = callback;
  }

  @Override
  public final void accept(CheckoutStatus checkoutStatus) {
    a_2 callback = this.onSuccess;
    j.e(callback, "$onSuccess");
    // The status value is ignored; the callback only signals that the action succeeded.
    callback.invoke();
  }
}
