/*
 * Logs a failed fetch of error dialog data for the enrollment drawer, with a fixed tag, category
 * and message plus the throwable; it has no fields, so one shared INSTANCE is enough.
 */
package login.biometric.enrollment.drawer;

import app.creditcard.rtps.offer.ErrorFormattingKt;

import io.reactivex.functions.Consumer;

public final class DrawerErrorLogger implements Consumer<Throwable> {
  public static final DrawerErrorLogger INSTANCE = new DrawerErrorLogger();

  @Override
  public final void accept(Throwable th) {
    // Read for its class-initialization side effect.
    String tag = EnrollmentDrawerPresenter.TAG;
    ErrorFormattingKt.logError("EnrollmentDrawerPresenter",
        "com.example.login.biometric.enrollment.drawer", "Could not fetch error dialog data",
        th);
  }
}
