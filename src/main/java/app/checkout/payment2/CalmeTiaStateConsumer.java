package app.checkout.payment2;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState;

import m.v.b.l;
import m.v.c.j;

public final class CalmeTiaStateConsumer implements l2.b.d0.f<CalmeTiaState> {
  public final l onSuccess;

  public CalmeTiaStateConsumer(l callback) {
    this.onSuccess = callback;
  }

  @Override
  public final void accept(CalmeTiaState calmeTiaState) {
    l callback = this.onSuccess;
    j.e(callback, "$onSuccess");
    j.d(calmeTiaState, "calmeTiaState");
    // The callback gets the state before it is logged, so an exception from the callback skips the
    // log line.
    callback.invoke(calmeTiaState);
    RepositoryRxKt.log(LogFrameworkStarter.INSTANCE, "CtaRepository", j.j("CalmeTiaState: ", calmeTiaState), null, null, 12, null);
  }
}
