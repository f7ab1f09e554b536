/*
 * Maps biometric state updates onto the welcome-back interactor. A failed or canceled login ends
 * with biometricFail, and every other state is ignored.
 */
package app.login.welcome;

import app.biometric.BiometricState;
import app.biometric.BiometricStates;

import io.reactivex.functions.Consumer;

public final class WelcomeBackStateConsumer implements Consumer<BiometricState> {
  public final WelcomeBackInteractorImpl presenter;

  @Override
  public final void accept(BiometricState biometricState) {
    WelcomeBackInteractorImpl welcomeBackInteractorImpl = presenter;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(welcomeBackInteractorImpl, "this$0");
    BiometricStates state = biometricState.getState();
    if (state == BiometricStates.LOGIN_FAILED || state == BiometricStates.LOGIN_CANCELED) {
      // Only LOGIN_FAILED shows the snack bar and logs a SecurityException before biometricFail;
      // LOGIN_CANCELED skips both and goes straight to biometricFail.
      if (state == BiometricStates.LOGIN_FAILED) {
        welcomeBackInteractorImpl.showSnackBar(false);
        welcomeBackInteractorImpl
            .logLoginError(new SecurityException("Biometric authentication failed"));
      }
      welcomeBackInteractorImpl.biometricFail();
    }
  }

  public WelcomeBackStateConsumer(WelcomeBackInteractorImpl welcomeBackInteractorImpl) {
    this.presenter = welcomeBackInteractorImpl;
  }
}
