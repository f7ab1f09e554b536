/*
 * Handles a login error by logging the throwable on the interactor, then showing the snack bar
 * with false, then reporting a biometric failure; the consumer keeps only the interactor passed to
 * its constructor.
 */
package app.login.welcome;

import io.reactivex.functions.Consumer;

public final class WelcomeBackLoginErrorConsumer implements Consumer<Throwable> {
  public final WelcomeBackInteractorImpl presenter;

  @Override
  public final void accept(Throwable th) {
    WelcomeBackInteractorImpl welcomeBackInteractorImpl = presenter;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeBackInteractorImpl, "this$0");
    // A null throwable fails here, before anything is logged or shown.
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "throwable");
    welcomeBackInteractorImpl.logLoginError(th);
    welcomeBackInteractorImpl.showSnackBar(false);
    welcomeBackInteractorImpl.biometricFail();
  }

  public WelcomeBackLoginErrorConsumer(WelcomeBackInteractorImpl welcomeBackInteractorImpl) {
    this.presenter = welcomeBackInteractorImpl;
  }
}
