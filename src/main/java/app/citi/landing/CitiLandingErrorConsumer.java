/*
 * Handles an emitted error by ignoring its value and starting native prequalify on the held
 * landing interactor. If that interactor is null, the not-null check throws first.
 */
package app.citi.landing;

import kotlin.jvm.internal.Intrinsics;

public final class CitiLandingErrorConsumer implements io.reactivex.functions.Consumer {
  public final CitiLandingInteractorImpl landing;

  public CitiLandingErrorConsumer(CitiLandingInteractorImpl citiLandingInteractorImpl) {
    this.landing = citiLandingInteractorImpl;
  }

  @Override
  public final void accept(Object obj) {
    CitiLandingInteractorImpl citiLandingInteractorImpl = this.landing;
    Intrinsics.checkNotNullParameter(citiLandingInteractorImpl, "this$0");
    citiLandingInteractorImpl.startNativePrequalify();
  }
}
