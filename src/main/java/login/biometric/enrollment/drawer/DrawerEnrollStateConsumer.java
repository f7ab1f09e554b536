/*
 * Maps biometric enrollment states onto the drawer. Success and failure each show their result and
 * then dismiss the drawer, and every other state leaves the drawer open and unchanged.
 */
package login.biometric.enrollment.drawer;

import app.biometric.BiometricState;
import app.biometric.BiometricStates;

import io.reactivex.functions.Consumer;

public final class DrawerEnrollStateConsumer implements Consumer<BiometricState> {
  public final EnrollmentDrawerInteractor interactor;

  @Override
  public final void accept(BiometricState biometricState) {
    EnrollmentDrawerInteractor enrollmentDrawerInteractor = interactor;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enrollmentDrawerInteractor, "this$0");
    BiometricStates state = biometricState.getState();
    // Both branches show the result first and dismiss second, so the outcome is reported while the
    // drawer is still present.
    if (state == BiometricStates.ENROLL_SUCCESS) {
      enrollmentDrawerInteractor.showEnrollmentResult(true);
      enrollmentDrawerInteractor.dismissDrawer();
    } else if (state == BiometricStates.ENROLL_FAILED) {
      enrollmentDrawerInteractor.showEnrollmentResult(false);
      enrollmentDrawerInteractor.dismissDrawer();
    }
  }

  public DrawerEnrollStateConsumer(EnrollmentDrawerInteractor enrollmentDrawerInteractor) {
    this.interactor = enrollmentDrawerInteractor;
  }
}
