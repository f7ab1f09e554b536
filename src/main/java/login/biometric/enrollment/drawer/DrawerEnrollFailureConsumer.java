/*
 * Handles an error from drawer enrollment by logging it with a fixed tag, category and message,
 * then showing a failed result and closing the drawer through the interactor given at
 * construction.
 */
package login.biometric.enrollment.drawer;

import app.creditcard.rtps.offer.ErrorFormattingKt;

import io.reactivex.functions.Consumer;

public final class DrawerEnrollFailureConsumer implements Consumer<Throwable> {
  public final EnrollmentDrawerInteractor interactor;

  @Override
  public final void accept(Throwable th) {
    EnrollmentDrawerInteractor enrollmentDrawerInteractor = interactor;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enrollmentDrawerInteractor, "this$0");
    ErrorFormattingKt.logError(
        "EnrollmentDrawerInteractor",
        "com.example.login.biometric.enrollment.drawer",
        "Failed to enroll in biometric via drawer",
        th);
    // The failed result is shown before the drawer is dismissed; with the order reversed, it would
    // be shown after the drawer is already gone.
    enrollmentDrawerInteractor.showEnrollmentResult(false);
    enrollmentDrawerInteractor.dismissDrawer();
  }

  public DrawerEnrollFailureConsumer(EnrollmentDrawerInteractor enrollmentDrawerInteractor) {
    this.interactor = enrollmentDrawerInteractor;
  }
}
