package app.checkout.payment2;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import m.v.b.a_2;
import m.v.c.j;

public final class CalmeTiaStateErrorHandler implements l2.b.d0.f<Throwable> {
  public final a_2 onError;

  public CalmeTiaStateErrorHandler(a_2 callback) {
    this.onError = callback;
  }

  @Override
  public final void accept(Throwable th) {
    a_2 callback = this.onError;
    j.e(callback, "$onError");
    callback.invoke();
    // Unlike the sibling handlers this uses report rather than log; the callback runs first.
    RepositoryRxKt.report(LogFrameworkStarter.INSTANCE, "CtaRepository", "Create CalmeTiaState failed", th, null, 8, null);
  }
}
