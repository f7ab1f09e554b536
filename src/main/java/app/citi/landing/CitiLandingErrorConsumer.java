package app.citi.landing;

import m.v.c.j;

public final class CitiLandingErrorConsumer implements l2.b.d0.f {
  public final CitiLandingInteractorImpl landing;

  public CitiLandingErrorConsumer(CitiLandingInteractorImpl citiLandingInteractorImpl) {
    this.landing = citiLandingInteractorImpl;
  }

  /**
   * The error value is never inspected. Any failure sends the user to the native prequalify flow.
   */
  @Override
  public final void accept(Object obj) {
    CitiLandingInteractorImpl citiLandingInteractorImpl = this.landing;
    j.e(citiLandingInteractorImpl, "this$0");
    citiLandingInteractorImpl.startNativePrequalify();
  }
}
