/*
 * Logs a failed fetch of error dialog data during biometric enrollment, with a fixed tag, category
 * and message plus the throwable; it has no fields, so the single INSTANCE can be shared.
 */
package com.eldaza.login.biometric;

import app.creditcard.rtps.offer.ErrorFormattingKt;

import io.reactivex.functions.Consumer;

public final class EnrollmentErrorLogger implements Consumer<Throwable> {
  public static final EnrollmentErrorLogger INSTANCE = new EnrollmentErrorLogger();

  @Override
  public final void accept(Throwable th) {
    // Read for its class-initialization side effect.
    String tag = BiometricEnrollmentPresenter.TAG;
    ErrorFormattingKt.logError("BiometricEnrollmentPresenter",
        "com.example.login.biometric.enrollment", "Could not fetch error dialog data", th);
  }
}
