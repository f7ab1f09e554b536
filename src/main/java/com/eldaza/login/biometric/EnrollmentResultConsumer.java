/*
 * Turns biometric state updates into an enrollment outcome on the interactor. ENROLL_SUCCESS calls
 * enrollmentComplete(true), and ENROLL_FAILED calls enrollmentComplete(false).
 */
package com.eldaza.login.biometric;

import app.biometric.BiometricState;
import app.biometric.BiometricStates;

import io.reactivex.functions.Consumer;

public final class EnrollmentResultConsumer implements Consumer<BiometricState> {
  public final BiometricEnrollmentInteractor presenter;

  @Override
  public final void accept(BiometricState biometricState) {
    BiometricEnrollmentInteractor biometricEnrollmentInteractor = presenter;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(biometricEnrollmentInteractor, "this$0");
    BiometricStates state = biometricState.getState();
    if (state == BiometricStates.ENROLL_SUCCESS) {
      biometricEnrollmentInteractor.enrollmentComplete(true);
    } else if (state == BiometricStates.ENROLL_FAILED) {
      biometricEnrollmentInteractor.enrollmentComplete(false);
    }
  }

  public EnrollmentResultConsumer(BiometricEnrollmentInteractor biometricEnrollmentInteractor) {
    this.presenter = biometricEnrollmentInteractor;
  }
}
