/*
 * Calls the enrollment interactor of a captured EnableBiometricAltFlowViewModel and returns Unit:
 * kind 0 starts enrollment and kind 1 rejects it. The interactor is read from the view model on
 * each invoke, so it must be set before the action runs. It must also be an
 * EnrollmentDrawerInteractor, or the cast fails.
 */
package unnamed;

import login.biometric.enrollment.drawer.BiometricEnrollmentInteractor;
import login.biometric.enrollment.drawer.EnrollmentDrawerInteractor;
import login.biometric.viewmodel.EnableBiometricAltFlowViewModel;

public final class InteractorCallAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final Object owner;

   public InteractorCallAction(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      if (kind == 0) {
         EnableBiometricAltFlowViewModel viewModel = (EnableBiometricAltFlowViewModel)this.owner;
         BiometricEnrollmentInteractor interactor = viewModel.getInteractor();
         // lateinit property not yet initialized
         if (interactor == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interactor");
            // Not reached, because the call above throws UninitializedPropertyAccessException.
            throw null;
         }
         ((EnrollmentDrawerInteractor)interactor).startEnrollment();
         return kotlin.Unit.INSTANCE;
      } else {
         if (kind == 1) {
            EnableBiometricAltFlowViewModel viewModel = (EnableBiometricAltFlowViewModel)this.owner;
            BiometricEnrollmentInteractor interactor = viewModel.getInteractor();
            // lateinit property not yet initialized
            if (interactor == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interactor");
               // Not reached, because the call above throws UninitializedPropertyAccessException.
               throw null;
            }
            ((EnrollmentDrawerInteractor)interactor).rejectEnrollment();
         } else {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}
